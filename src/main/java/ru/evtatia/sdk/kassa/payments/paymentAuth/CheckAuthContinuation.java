package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of AuthProcessor.checkAuth().
 */
public final class CheckAuthContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final AuthProcessor owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    public CheckAuthContinuation(AuthProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        // Only the sign bit is added, so a state of 1 becomes 0x80000001. checkAuth is re-entered
        // with null and this.
        return owner.checkAuth(null, this);
    }
}

package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of AuthProcessor.startAuth().
 */
public final class StartAuthContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final AuthProcessor owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;
    /** Captured parameters. */
    public AuthProcessor previous;

    public StartAuthContinuation(AuthProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a state of 1 becomes 0x80000001. startAuth gets false and
        // null before this.
        resumeState |= Integer.MIN_VALUE;
        return owner.startAuth(false, null, this);
    }
}

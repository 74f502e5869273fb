package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of AuthProcessor.resolveAuth().
 */
public final class ResolveAuthContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final AuthProcessor owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;
    /** Captured parameters. */
    public AuthProcessor previous;

    public ResolveAuthContinuation(AuthProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        // Only the sign bit is added, so a state of 1 becomes 0x80000001. resolveAuth is
        // re-entered with null and this.
        return owner.resolveAuth(null, this);
    }
}

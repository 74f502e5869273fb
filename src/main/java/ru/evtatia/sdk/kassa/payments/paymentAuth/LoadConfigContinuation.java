package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of AuthProcessor.loadConfig().
 */
public final class LoadConfigContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final AuthProcessor owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    public LoadConfigContinuation(AuthProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        // Only the sign bit is added, so a state of 1 becomes 0x80000001. loadConfig takes this as
        // its only argument.
        return owner.loadConfig(this);
    }
}

package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of AuthFlowRunner.run().
 */
public final class AuthFlowRunContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final AuthFlowRunner owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;
    /** Captured parameters. */
    public boolean isSaved;
    public AuthFlowRunner previous;

    /**
     * Unlike the other continuations here, run takes this as its first argument.
     */
    public AuthFlowRunContinuation(AuthFlowRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a state of 1 becomes 0x80000001. run gets null and false
        // for its other arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.run(this, null, false);
    }
}

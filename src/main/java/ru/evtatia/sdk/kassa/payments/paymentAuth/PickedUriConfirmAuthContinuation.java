/*
 * Keeps the suspended state of PickedUriResult.confirmAuth, including a saved SpasiboButtonState
 * and a token, and on resume calls confirmAuth again passing itself.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.model.SpasiboButtonState;

/**
 * Continuation of PickedUriResult.confirmAuth().
 */
public final class PickedUriConfirmAuthContinuation extends ContinuationImpl {
    /** Reference to outer instance. */
    public final PickedUriResult owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;
    /** Captured parameters. */
    public SpasiboButtonState previous;
    /**
     * This is the token saved across the suspension, kept until confirmAuth is entered again.
     */
    public String token;

    public PickedUriConfirmAuthContinuation(PickedUriResult owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resumeState marks the next confirmAuth call as a resumption rather than
        // a fresh call.
        resumeState |= Integer.MIN_VALUE;
        return owner.confirmAuth(null, null, this);
    }
}

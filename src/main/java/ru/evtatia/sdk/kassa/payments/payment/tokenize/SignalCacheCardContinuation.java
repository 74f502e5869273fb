/*
 * Keeps the suspended state of SignalCache.tokenizeCard (owner, last result, a state counter and
 * the call's arguments) and, on resume, calls tokenizeCard again with itself as the continuation.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument;
import ru.evtatia.sdk.kassa.payments.model.ViewModelState;

/**
 * Continuation of SignalCache.tokenizeCard().
 */
public final class SignalCacheCardContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final SignalCache owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public SignalCache savedCache;
    /**
     * These are the arguments saved across the suspension, so they outlive the original call until
     * tokenizeCard is entered again.
     */
    public PaymentInstrument instrument;
    public boolean isSaved;
    public Amount amount;
    public String token;
    public ViewModelState options;

    public SignalCacheCardContinuation(SignalCache gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resumeState marks the next tokenizeCard call as a resumption
        // rather than a fresh call. The real inputs travel in this object, not in the null and
        // false arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeCard(null, null, null, false, null, null, this);
    }
}

/*
 * Keeps the suspended state of SignalCache.tokenizeCsc (owner, last result, state counter and
 * saved arguments) and, on resume, calls tokenizeCsc again passing itself.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.ViewModelState;

/**
 * Continuation of SignalCache.tokenizeCsc().
 */
public final class SignalCacheCscContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final SignalCache owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public SignalCache savedCache;
    /**
     * These are the arguments saved across the suspension, kept until tokenizeCsc is entered
     * again.
     */
    public Amount amount;
    public String savedInstanceId;
    public boolean isSaved;
    public ViewModelState options;

    public SignalCacheCscContinuation(SignalCache gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resumeState marks the next tokenizeCsc call as a resumption. The
        // inputs travel in this object, not in the null and false arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeCsc(null, null, false, null, null, null, this);
    }
}

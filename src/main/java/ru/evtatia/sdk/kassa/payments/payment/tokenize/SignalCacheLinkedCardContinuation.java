/*
 * Keeps the suspended state of SignalCache.tokenizeLinkedCard (owner, last result, state counter
 * and saved arguments) and, on resume, calls tokenizeLinkedCard again passing itself.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.model.Card;
import ru.evtatia.sdk.kassa.payments.model.CardInfo;
import ru.evtatia.sdk.kassa.payments.model.ViewModelState;

/**
 * Continuation of SignalCache.tokenizeLinkedCard().
 */
public final class SignalCacheLinkedCardContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final SignalCache owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public SignalCache savedCache;
    /**
     * These are the arguments saved across the suspension, including both boolean flags, kept
     * until tokenizeLinkedCard is entered again.
     */
    public Card card;
    public CardInfo cardInfo;
    public ViewModelState options;
    public boolean isSaved;
    public boolean useCsc;

    public SignalCacheLinkedCardContinuation(SignalCache gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resumeState marks the next tokenizeLinkedCard call as a
        // resumption. The inputs travel in this object, not in the null and false arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeLinkedCard(null, null, null, false, false, null, this);
    }
}

/*
 * Coroutine frame for ScopeHolder.start. On resumption it stores the value in result and calls
 * start again with two null arguments and itself, so start continues from label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.model.PaymentModel;

public final class SberPayStartContinuation extends ContinuationImpl {
    /**
     * Slots for values that start keeps across a suspension; this class itself never assigns them.
     */
    public ScopeHolder savedHolder;
    public String firstValue;
    public String secondValue;
    public PaymentModel model;
    public Object result;
    public int label;
    public final ScopeHolder flow;

    public SberPayStartContinuation(ScopeHolder flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.flow.start(null, null, this);
    }
}

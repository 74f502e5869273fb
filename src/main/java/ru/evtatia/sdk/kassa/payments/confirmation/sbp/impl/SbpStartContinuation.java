/*
 * Coroutine frame for SbpPaymentService.start. On resumption it stores the value in result and
 * calls start again, passing itself, so start continues from label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Separate from __ServiceFunction__ and not assigned in this class.
     */
    public SbpPaymentService owner;
    public final SbpPaymentService __ServiceFunction__;

    public SbpStartContinuation(SbpPaymentService service, ContinuationImpl completion) {
        super(completion);
        this.__ServiceFunction__ = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.__ServiceFunction__.start(null, this);
    }
}

/*
 * Coroutine frame for SbpPaymentService.check, keeping the resumed value in result and the state
 * position in label. On resumption it calls check again, passing itself, so check continues from
 * that label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SbpPaymentService __ServiceFunction__;

    public SbpCheckContinuation(SbpPaymentService service, ContinuationImpl completion) {
        super(completion);
        this.__ServiceFunction__ = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.__ServiceFunction__.check(null, this);
    }
}

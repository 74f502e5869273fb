package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import fc.c_2;

/**
 * Resume frame for SbpPaymentService.check: invokeSuspend stores the result and re-enters check
 * with this frame.
 */
public final class SbpCheckContinuation extends c_2 {
    public Object result;
    public int label;
    public final SbpPaymentService __ServiceFunction__;

    public SbpCheckContinuation(SbpPaymentService service, c_2 completion) {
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

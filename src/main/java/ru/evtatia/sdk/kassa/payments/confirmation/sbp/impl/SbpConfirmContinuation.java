/*
 * Coroutine frame for SbpConfirmationService.confirm. On resumption it stores the value in result
 * and calls confirm again with two null arguments and itself, so confirm continues from label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpConfirmContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Not assigned in this class; only code outside it sets or reads phone.
     */
    public String phone;
    public final SbpConfirmationService __ServiceFunction__;

    public SbpConfirmContinuation(SbpConfirmationService service, ContinuationImpl completion) {
        super(completion);
        this.__ServiceFunction__ = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.__ServiceFunction__.confirm(null, null, this);
    }
}

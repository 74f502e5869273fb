package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import fc.c_2;

/**
 * Resume frame for SbpConfirmationService.poll: invokeSuspend stores the result and re-enters poll
 * with this same frame.
 */
public final class SbpPollContinuation extends c_2 {
    public Object result;
    public int label;
    public final SbpConfirmationService __ServiceFunction__;

    public SbpPollContinuation(SbpConfirmationService service, c_2 completion) {
        super(completion);
        this.__ServiceFunction__ = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.__ServiceFunction__.poll(null, this);
    }
}

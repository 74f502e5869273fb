/*
 * Coroutine frame for SbpConfirmationService.poll, keeping the resumed value in result and the
 * state position in label. On resumption it calls poll again, passing itself, so poll continues
 * from that label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SbpPollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SbpConfirmationService __ServiceFunction__;

    public SbpPollContinuation(SbpConfirmationService service, ContinuationImpl completion) {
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

package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import fc.c_2;

/**
 * Resume state for startSession, holding the result and label.
 */
public final class SmsConfirmStartContinuation extends c_2 {
    public Object result;
    public int label;
    public final SmsConfirmInteractor interactor;

    public SmsConfirmStartContinuation(SmsConfirmInteractor smsConfirmInteractor, c_2 continuation) {
        super(continuation);
        this.interactor = smsConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.startSession(null, this);
    }
}

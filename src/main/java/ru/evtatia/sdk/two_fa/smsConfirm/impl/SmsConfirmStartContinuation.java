/*
 * Keeps the frame state for SmsConfirmInteractor.startSession: it keeps the value it resumes with
 * and calls startSession again with itself, with null as the first argument.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmsConfirmStartContinuation extends ContinuationImpl {
    public Object result;
    /**
     * label stores the resume state, and the sign bit set below marks a resume.
     */
    public int label;
    public final SmsConfirmInteractor interactor;

    public SmsConfirmStartContinuation(SmsConfirmInteractor smsConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = smsConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Returns startSession's result unchanged, so a suspension marker reaches the caller as
        // is.
        return this.interactor.startSession(null, this);
    }
}

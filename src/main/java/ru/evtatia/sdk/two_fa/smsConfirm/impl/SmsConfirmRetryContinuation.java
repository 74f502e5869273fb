/*
 * Keeps the frame state for SmsConfirmInteractor.confirmCode: the resumed value, an extra int slot
 * and the label. On resume it calls confirmCode again with itself.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmsConfirmRetryContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final SmsConfirmInteractor interactor;

    public SmsConfirmRetryContinuation(SmsConfirmInteractor smsConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = smsConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Calls confirmCode with null, null and 0 plus this frame, and returns its result
        // directly, with no wrapping.
        return this.interactor.confirmCode(null, null, 0, this);
    }
}

/*
 * Resume state for BaseConfirmInteractor.verifyEmailStatus, with only the owner slot L$0 besides
 * result and label. Resuming records the value, marks the label and calls verifyEmailStatus with a
 * null argument and this object.
 */
package ru.evtatia.sdk.auth.email.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyEmailStatusContinuation extends ContinuationImpl {
    public BaseConfirmInteractor L$0;
    public Object result;
    public int label;
    public final BaseConfirmInteractor owner;

    public VerifyEmailStatusContinuation(BaseConfirmInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyEmailStatus(null, this);
    }
}

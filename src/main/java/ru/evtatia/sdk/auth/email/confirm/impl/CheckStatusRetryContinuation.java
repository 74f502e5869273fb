/*
 * Carries resume state for a second continuation of EmailConfirmInteractor.checkStatus. Besides
 * result and label it has only the slot L$0. When resumed it records the value, marks the label
 * and calls checkStatus with itself.
 */
package ru.evtatia.sdk.auth.email.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckStatusRetryContinuation extends ContinuationImpl {
    public EmailConfirmInteractor L$0;
    public Object result;
    public int label;
    public final EmailConfirmInteractor owner;

    public CheckStatusRetryContinuation(EmailConfirmInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkStatus(null, this);
    }
}

/*
 * A second submitCode continuation with the same slots as SubmitCodeContinuation. Its result field
 * takes each resume value before the label is marked. Then submitCode runs again with null
 * arguments and this object as the continuation.
 */
package ru.evtatia.sdk.auth.email.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitCodeRetryContinuation extends ContinuationImpl {
    public EmailConfirmInteractor L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final EmailConfirmInteractor owner;

    public SubmitCodeRetryContinuation(EmailConfirmInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitCode(null, null, this);
    }
}

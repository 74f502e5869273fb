/*
 * Continuation frame for EnterEmailPresenter.updateEmail, holding email, presenter, stage, result
 * and label but no password. Resuming stores the result, sets label's sign bit as the resume
 * marker and calls updateEmail with this frame.
 */
package ru.evtatia.sdk.auth.email.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterEmailUpdateContinuation extends ContinuationImpl {
    public String email;
    public final EnterEmailPresenter owner;
    public EnterEmailPresenter presenter;
    public int stage;
    public Object result;
    public int label;

    public EnterEmailUpdateContinuation(EnterEmailPresenter enterEmailPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = enterEmailPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEmail(null, this);
    }
}

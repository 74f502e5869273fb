/*
 * Continuation frame for EnterEmailPresenter.enterEmail, holding email, password, presenter,
 * stage, result and label. Resuming stores the result, sets label's sign bit as the Kotlin resume
 * marker and re-enters enterEmail with this frame.
 */
package ru.evtatia.sdk.auth.email.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterEmailStateContinuation extends ContinuationImpl {
    public String email;
    public final EnterEmailPresenter owner;
    public String password;
    public EnterEmailPresenter presenter;
    public int stage;
    public Object result;
    public int label;

    public EnterEmailStateContinuation(EnterEmailPresenter enterEmailPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = enterEmailPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enterEmail(null, null, this);
    }
}

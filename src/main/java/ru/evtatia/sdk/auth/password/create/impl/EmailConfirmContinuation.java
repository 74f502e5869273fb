/*
 * Resumption state for BaseConfirmInteractor.confirmEmail. The two string fields and the step keep
 * that method's locals while it is suspended. Invoking this continuation saves the result and
 * re-enters confirmEmail with null arguments, so the method resumes from the stored step rather
 * than starting again.
 */
package ru.evtatia.sdk.auth.password.create.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor;

public final class EmailConfirmContinuation extends ContinuationImpl {

    public BaseConfirmInteractor presenter;
    public String confirmation;
    public String password;
    public int step;
    public Object result;
    public int resumeLabel;
    public final BaseConfirmInteractor outer;

    public EmailConfirmContinuation(BaseConfirmInteractor baseConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.outer = baseConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells confirmEmail that it is resuming this continuation rather
        // than creating a new one.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.confirmEmail(null, null, this);
    }
}

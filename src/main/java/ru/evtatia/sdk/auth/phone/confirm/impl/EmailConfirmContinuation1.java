/*
 * Continuation that carries BaseConfirmInteractor.confirm across a suspension and, on resume,
 * re-enters confirm with itself.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor;

public final class EmailConfirmContinuation1 extends ContinuationImpl {
    /**
     * None of these slots is written here; they keep values only if confirm stores them before it
     * suspends.
     */
    public BaseConfirmInteractor emailUseCaseRef;
    public String phone;
    public String code;
    public int attempts;
    public final BaseConfirmInteractor emailUseCase;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a first call, so confirm must take its
        // inputs from this object, not from the null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.emailUseCase.confirm(null, null, this);
    }

    public EmailConfirmContinuation1(BaseConfirmInteractor baseConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.emailUseCase = baseConfirmInteractor;
    }
}

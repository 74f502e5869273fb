/*
 * Continuation that carries BaseConfirmInteractor.resendCode across a suspension and re-enters it
 * with itself once the awaited step completes.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor;

public final class EmailConfirmContinuation2 extends ContinuationImpl {
    public final BaseConfirmInteractor emailUseCase;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so resendCode can reuse this object, and its null
        // argument leaves it relying on state saved here.
        this.resumeState |= Integer.MIN_VALUE;
        return this.emailUseCase.resendCode(null, this);
    }

    public EmailConfirmContinuation2(BaseConfirmInteractor baseConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.emailUseCase = baseConfirmInteractor;
    }
}

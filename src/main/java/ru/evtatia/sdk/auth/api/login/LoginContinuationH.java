/*
 * Continuation for sendAuthRequest on the held PaymentApiClient; each resume saves the result,
 * sets the sign bit of stateLabel and calls sendAuthRequest again with itself.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationH extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationH(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The lower bits keep the step number because only the sign bit is added; label 2 turns
        // into -2147483646.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendAuthRequest = this.repository.sendAuthRequest(null, this);
        // COROUTINE_SUSPENDED goes back as is so the caller keeps waiting; other values come back
        // inside a Result.
        return sendAuthRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? sendAuthRequest : new Result<>(sendAuthRequest);
    }
}

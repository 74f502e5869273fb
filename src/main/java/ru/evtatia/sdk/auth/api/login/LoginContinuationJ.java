/*
 * Continuation that resumes enterOauthCode on the held PaymentApiClient; invokeSuspend stores the
 * result, marks stateLabel and re-enters enterOauthCode with itself as continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationJ extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationJ(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE adds only the sign bit, so step 0 becomes Integer.MIN_VALUE
        // and the low bits survive.
        this.stateLabel |= Integer.MIN_VALUE;
        Object enterOauthCode = this.repository.enterOauthCode(null, null, this);
        // COROUTINE_SUSPENDED passes through untouched; other results come back boxed in a Result.
        return enterOauthCode == CoroutineSingletons.COROUTINE_SUSPENDED ? enterOauthCode : new Result<>(enterOauthCode);
    }
}

/*
 * Continuation for chooseLoginAccount on the held PaymentApiClient; each resume saves the incoming
 * value, flags stateLabel, and re-enters chooseLoginAccount with itself as continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationD extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationD(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the lower bits intact, so 2
        // becomes -2147483646.
        this.stateLabel |= Integer.MIN_VALUE;
        Object chooseLoginAccount = this.repository.chooseLoginAccount(null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller stays suspended; a finished value is
        // boxed in a Result.
        return chooseLoginAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? chooseLoginAccount : new Result<>(chooseLoginAccount);
    }
}

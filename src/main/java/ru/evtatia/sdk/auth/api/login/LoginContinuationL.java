/*
 * Continuation for login on the held PaymentApiClient; each resume saves the incoming value, sets
 * the sign bit of stateLabel, and calls login again with itself.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationL extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationL(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Adds the sign bit and keeps lower step bits, so label 1 becomes -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object login = this.repository.login(null, this);
        // Returns the suspension marker unchanged, otherwise the value wrapped in a Result.
        return login == CoroutineSingletons.COROUTINE_SUSPENDED ? login : new Result<>(login);
    }
}

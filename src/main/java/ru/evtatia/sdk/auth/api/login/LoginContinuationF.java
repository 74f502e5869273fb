/*
 * Continuation that drives sendCode on the held PaymentApiClient; each invokeSuspend records the
 * resume value, marks stateLabel and calls sendCode again with itself.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationF extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationF(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit without touching lower bits, so a label of 3 becomes -2147483645.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendCode = this.repository.sendCode(null, this);
        // Returns COROUTINE_SUSPENDED unchanged while still pending, otherwise the value wrapped
        // in a Result.
        return sendCode == CoroutineSingletons.COROUTINE_SUSPENDED ? sendCode : new Result<>(sendCode);
    }
}

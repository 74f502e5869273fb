/*
 * Continuation that drives sendCode on the held PaymentApiClient; each invokeSuspend keeps the
 * incoming result, marks stateLabel and re-enters sendCode with itself as continuation.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationC extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationC(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Only the sign bit is added, so the lower bits keep the step; label 0 becomes
        // Integer.MIN_VALUE.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendCode = this.repository.sendCode(null, this);
        // The suspension marker goes back unchanged; completed values are wrapped in a Result.
        return sendCode == CoroutineSingletons.COROUTINE_SUSPENDED ? sendCode : new Result<>(sendCode);
    }
}

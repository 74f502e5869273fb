/*
 * Resumes verifyRegistration on the held PaymentApiClient: invokeSuspend keeps the incoming
 * result, flags stateLabel and calls the three-argument verifyRegistration again with this object
 * as continuation.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationJ extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationJ(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE sets just the sign bit, so the step bits survive; 0 becomes
        // Integer.MIN_VALUE.
        this.stateLabel |= Integer.MIN_VALUE;
        Object verifyRegistration = this.repository.verifyRegistration(null, null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended; any other
        // result comes back wrapped in a Result.
        return verifyRegistration == CoroutineSingletons.COROUTINE_SUSPENDED ? verifyRegistration : new Result<>(verifyRegistration);
    }
}

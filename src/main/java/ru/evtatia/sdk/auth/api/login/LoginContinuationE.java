/*
 * Resumes confirmLoginEmail on the held PaymentApiClient: invokeSuspend keeps the result it was
 * given, flags stateLabel, then calls confirmLoginEmail again passing itself as the continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationE extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationE(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Only the sign bit changes; the step bits below it survive, e.g. label 0 becomes
        // Integer.MIN_VALUE.
        this.stateLabel |= Integer.MIN_VALUE;
        Object confirmLoginEmail = this.repository.confirmLoginEmail(null, null, this);
        // A suspension marker is handed straight back; any other result is wrapped in a Result.
        return confirmLoginEmail == CoroutineSingletons.COROUTINE_SUSPENDED ? confirmLoginEmail : new Result<>(confirmLoginEmail);
    }
}

/*
 * Resumes sendAuthRequest on the held PaymentApiClient: invokeSuspend saves the value it was
 * resumed with, flags stateLabel and calls sendAuthRequest again passing itself as continuation.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationD extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationD(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit and leaves the step bits untouched, so a label of 1 turns into
        // -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendAuthRequest = this.repository.sendAuthRequest(null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller keeps waiting; other results
        // come back inside a Result.
        return sendAuthRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? sendAuthRequest : new Result<>(sendAuthRequest);
    }
}

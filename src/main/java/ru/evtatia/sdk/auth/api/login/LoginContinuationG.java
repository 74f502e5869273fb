/*
 * Resumes confirmLoginPhone on the held PaymentApiClient: invokeSuspend stores the incoming
 * result, flags stateLabel, and re-enters confirmLoginPhone with this object as continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationG extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationG(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE flips on the sign bit only; step bits stay, so 1 becomes
        // -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object confirmLoginPhone = this.repository.confirmLoginPhone(null, null, this);
        // The suspension marker is passed back unchanged; a completed value is boxed in a Result.
        return confirmLoginPhone == CoroutineSingletons.COROUTINE_SUSPENDED ? confirmLoginPhone : new Result<>(confirmLoginPhone);
    }
}

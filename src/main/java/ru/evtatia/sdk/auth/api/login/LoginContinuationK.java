/*
 * Resumes enterLoginPassword on the held PaymentApiClient: each invokeSuspend records the resume
 * value, flags stateLabel and calls enterLoginPassword again with this object as its continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationK extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationK(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Only the sign bit is set, so the step in the lower bits is kept; 2 becomes -2147483646.
        this.stateLabel |= Integer.MIN_VALUE;
        Object enterLoginPassword = this.repository.enterLoginPassword(null, null, this);
        // The suspension marker is returned as is; a completed value is wrapped in a Result.
        return enterLoginPassword == CoroutineSingletons.COROUTINE_SUSPENDED ? enterLoginPassword : new Result<>(enterLoginPassword);
    }
}

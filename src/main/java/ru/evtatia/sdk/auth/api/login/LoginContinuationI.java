/*
 * Resumes enterLoginIdentifier on the held PaymentApiClient: invokeSuspend keeps the value it was
 * resumed with, flags stateLabel, then calls enterLoginIdentifier again passing itself.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationI extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationI(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit while leaving the step bits alone, so a label of 1 becomes
        // -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object enterLoginIdentifier = this.repository.enterLoginIdentifier(null, null, this);
        // A suspension marker is returned unchanged; any finished value is wrapped in a Result
        // before returning.
        return enterLoginIdentifier == CoroutineSingletons.COROUTINE_SUSPENDED ? enterLoginIdentifier : new Result<>(enterLoginIdentifier);
    }
}

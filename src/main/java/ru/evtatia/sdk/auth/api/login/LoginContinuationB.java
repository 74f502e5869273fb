/*
 * Resumes the PaymentApiClient sendConfirmation call: invokeSuspend stores the resume value, marks
 * stateLabel and calls sendConfirmation again with this object as its continuation.
 */
package ru.evtatia.sdk.auth.api.login;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class LoginContinuationB extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public LoginContinuationB(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets only the sign bit, so the low bits keep the step; a label of 1 becomes -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendConfirmation = this.repository.sendConfirmation(null, this);
        // The suspension marker passes through unchanged, while any other value comes back wrapped
        // in a Result.
        return sendConfirmation == CoroutineSingletons.COROUTINE_SUSPENDED ? sendConfirmation : new Result<>(sendConfirmation);
    }
}

/*
 * Continuation that resumes registerUser on the held PaymentApiClient; each invokeSuspend saves
 * the resume value, marks stateLabel and calls registerUser again with itself.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationI extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationI(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Adds the sign bit while keeping lower step bits, so a label of 3 becomes -2147483645.
        this.stateLabel |= Integer.MIN_VALUE;
        Object registerUser = this.repository.registerUser(null, null, this);
        // The suspension marker goes back as is, otherwise the completed value is wrapped in a
        // Result.
        return registerUser == CoroutineSingletons.COROUTINE_SUSPENDED ? registerUser : new Result<>(registerUser);
    }
}

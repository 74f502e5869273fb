/*
 * Resumes registerAccount on the held PaymentApiClient: invokeSuspend stores the result it was
 * given, flags stateLabel, then re-enters registerAccount with this object as the continuation.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationG extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationG(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Only the sign bit changes, so the step in the low bits is kept; label 1 becomes
        // -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        Object registerAccount = this.repository.registerAccount(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other value is returned boxed in a
        // Result.
        return registerAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? registerAccount : new Result<>(registerAccount);
    }
}

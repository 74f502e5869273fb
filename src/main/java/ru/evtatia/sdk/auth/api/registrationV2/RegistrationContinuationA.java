/*
 * Resumes sendConfirmation on the held PaymentApiClient for registration: invokeSuspend stores the
 * resume value, flags stateLabel, then calls sendConfirmation again with this object as
 * continuation.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationA extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationA(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE sets only the sign bit; step bits survive, so 3 becomes
        // -2147483645.
        this.stateLabel |= Integer.MIN_VALUE;
        Object sendConfirmation = this.repository.sendConfirmation(null, this);
        // COROUTINE_SUSPENDED is passed straight back; any other value returns boxed in a Result.
        return sendConfirmation == CoroutineSingletons.COROUTINE_SUSPENDED ? sendConfirmation : new Result<>(sendConfirmation);
    }
}

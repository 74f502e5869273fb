/*
 * Continuation for submitRequest on the held PaymentApiClient; each resume records the incoming
 * value, sets the sign bit of stateLabel, and calls submitRequest again with itself.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import app.spay.PaymentApiClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class RegistrationContinuationE extends ContinuationImpl {
    public Object resultValue;
    public int stateLabel;
    public final PaymentApiClient repository;

    public RegistrationContinuationE(PaymentApiClient repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE keeps the lower step bits intact, so step 2 becomes
        // -2147483646.
        this.stateLabel |= Integer.MIN_VALUE;
        Object submitRequest = this.repository.submitRequest(null, this);
        // A suspension marker is handed back as is; any finished value is wrapped in a Result.
        return submitRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? submitRequest : new Result<>(submitRequest);
    }
}

/*
 * Resumes a suspended call on its r10 object: invokeSuspend stores the resumed value, flags state
 * and calls api.d(null, this) again, passing itself as the continuation.
 */
package ru.evtatia.sdk.auth.api.account.phoneChange;

import fc.ContinuationImpl;

import ec.CoroutineSingletons;

import app.spay.r10;

import yb.Result;

public final class PhoneChangeSecondContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final r10 api;

    public PhoneChangeSecondContinuation(r10 api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override // fc.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object sendConfirmation = this.api.d(null, this);
        // Only the COROUTINE_SUSPENDED marker passes through unchanged; every immediate value is
        // wrapped in a new Result before it is returned.
        return sendConfirmation == CoroutineSingletons.COROUTINE_SUSPENDED ? sendConfirmation : new Result(sendConfirmation);
    }
}

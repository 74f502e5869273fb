/*
 * Resumes a suspended call on its r10 object: invokeSuspend stores the resumed value, flags state
 * and calls api.c(this) again, with itself as the only argument.
 */
package ru.evtatia.sdk.auth.api.account.phoneChange;

import fc.ContinuationImpl;

import ec.CoroutineSingletons;

import app.spay.r10;

import yb.Result;

public final class PhoneChangeFourthContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final r10 api;

    public PhoneChangeFourthContinuation(r10 api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override // fc.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes state negative, e.g. 2 becomes 0x80000002, while its
        // lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        Object fetchData = this.api.c(this);
        return fetchData == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchData : new Result(fetchData);
    }
}

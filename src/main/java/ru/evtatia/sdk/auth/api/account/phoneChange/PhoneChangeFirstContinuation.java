/*
 * Resumes a suspended call on its r10 object: invokeSuspend stores the resumed value, sets the top
 * bit of state and calls api.k(null, null, this) again, reusing itself as the continuation.
 */
package ru.evtatia.sdk.auth.api.account.phoneChange;

import fc.ContinuationImpl;

import ec.CoroutineSingletons;

import app.spay.r10;

import yb.Result;

public final class PhoneChangeFirstContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final r10 api;

    public PhoneChangeFirstContinuation(r10 api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override // fc.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object confirmPhoneChange = this.api.k(null, null, this);
        // The COROUTINE_SUSPENDED marker is returned unwrapped so the caller sees the call is
        // still pending; any other value is wrapped in a new Result.
        return confirmPhoneChange == CoroutineSingletons.COROUTINE_SUSPENDED ? confirmPhoneChange : new Result(confirmPhoneChange);
    }
}

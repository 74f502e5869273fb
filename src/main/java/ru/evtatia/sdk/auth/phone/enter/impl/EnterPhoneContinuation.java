/*
 * Saved state for a suspended PhoneEnterInteractor.enterPhone call. Only the owner, phone and an
 * int are kept. invokeSuspend records the resume value, flags label and re-enters enterPhone with
 * this continuation.
 */
package ru.evtatia.sdk.auth.phone.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterPhoneContinuation extends ContinuationImpl {
    public PhoneEnterInteractor owner;

    public String phone;

    public int savedInt;

    public int label;

    /**
     * Stores the resume value, set before enterPhone is re-entered so that the method can read it.
     */
    public Object result;

    public final PhoneEnterInteractor _this;

    public EnterPhoneContinuation(PhoneEnterInteractor phoneEnterInteractor, ContinuationImpl continuation) {
        super(continuation);
        this._this = phoneEnterInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this._this.enterPhone(null, this);
    }
}

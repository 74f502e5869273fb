/*
 * Saved state for a suspended PhoneChangeSetPhoneInteractor.setPhone call. The phone and the
 * PhoneChangeSetPhoneRequest are held in fields between suspensions. invokeSuspend records the
 * resume value, sets the sign bit of label and re-enters setPhone with this continuation.
 */
package ru.evtatia.sdk.auth.phone.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeSetPhoneRequest;

public final class PhoneChangeSetPhoneContinuation extends ContinuationImpl {
    public PhoneChangeSetPhoneInteractor owner;

    public String phone;

    public PhoneChangeSetPhoneRequest request;

    public int savedInt;

    public int label;

    public Object result;

    /**
     * Fixed at construction, this is the interactor that invokeSuspend re-enters. owner is a
     * separate writable field.
     */
    public final PhoneChangeSetPhoneInteractor _this;

    public PhoneChangeSetPhoneContinuation(PhoneChangeSetPhoneInteractor phoneChangeSetPhoneInteractor,
                                           ContinuationImpl continuation) {
        super(continuation);
        this._this = phoneChangeSetPhoneInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this._this.setPhone(null, null, null, this);
    }

}

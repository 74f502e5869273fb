/*
 * Saved state for one suspended call to PhoneEnterInteractor.saveCountryCallingCode. The
 * interactor, phone, calling code, country ISO and an int are kept in fields across a suspension.
 * label marks the resume point, and invokeSuspend re-enters saveCountryCallingCode with this
 * object.
 */
package ru.evtatia.sdk.auth.phone.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;

public final class CountryCallingCodeSaveContinuation extends ContinuationImpl {
    public PhoneEnterInteractor owner;

    public String phone;

    public CountryCallingCode callingCode;

    public String countryIso;

    public int savedInt;

    public int label;

    /**
     * Stores the value handed to invokeSuspend, written before re-entry so that
     * saveCountryCallingCode can read it on resume.
     */
    public Object result;

    public final PhoneEnterInteractor _this;

    public CountryCallingCodeSaveContinuation(PhoneEnterInteractor phoneEnterInteractor, ContinuationImpl continuation) {
        super(continuation);
        this._this = phoneEnterInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this._this.saveCountryCallingCode(null, null, null, this);
    }
}

/*
 * Saved state for a suspended BaseConfirmInteractor.recoveryEnterPhone call. The phone and the
 * PasswordRecoveryEnterPhoneRequest are kept in fields across suspension. invokeSuspend stores the
 * resume value, flags label and re-enters recoveryEnterPhone with this object.
 */
package ru.evtatia.sdk.auth.phone.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneRequest;
import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor;

public final class PasswordRecoveryPhoneContinuation extends ContinuationImpl {
    public BaseConfirmInteractor owner;

    public String phone;

    public PasswordRecoveryEnterPhoneRequest request;

    public int savedInt;

    public int label;

    public Object result;

    /**
     * Fixed at construction, this is the interactor that invokeSuspend calls back into. owner is a
     * separate writable field of the same type.
     */
    public final BaseConfirmInteractor _this;

    public PasswordRecoveryPhoneContinuation(BaseConfirmInteractor baseConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this._this = baseConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this._this.recoveryEnterPhone(null, null, this);
    }

}

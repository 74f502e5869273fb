/*
 * Continuation that carries PhoneConfirmStore.confirmPasswordChange across a suspension and, on
 * resume, re-enters it with itself.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneConfirmStoreContinuation3 extends ContinuationImpl {
    /**
     * These slots are left for the store method to fill before suspending; nothing here writes
     * them.
     */
    public PhoneConfirmStore storeRef;
    public String phone;
    public String code;
    public int attempts;
    public final PhoneConfirmStore store;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the store must read its inputs from this object, not
        // the null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.confirmPasswordChange(null, null, this);
    }

    public PhoneConfirmStoreContinuation3(PhoneConfirmStore phoneConfirmStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = phoneConfirmStore;
    }
}

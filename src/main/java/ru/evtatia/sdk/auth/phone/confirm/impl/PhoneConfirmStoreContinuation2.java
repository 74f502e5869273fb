/*
 * Continuation that carries PhoneConfirmStore.confirmEmailChangeForgot across a suspension and
 * re-enters it with itself when resumed.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneConfirmStoreContinuation2 extends ContinuationImpl {
    public final PhoneConfirmStore store;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the null argument is not what the store works from.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.confirmEmailChangeForgot(null, this);
    }

    public PhoneConfirmStoreContinuation2(PhoneConfirmStore phoneConfirmStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = phoneConfirmStore;
    }
}

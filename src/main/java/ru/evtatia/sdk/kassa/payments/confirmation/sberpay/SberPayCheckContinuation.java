/*
 * Coroutine frame for SberPayInteractor.check, keeping the resumed value in result and the state
 * position in label. On resumption it calls check again, passing itself, so check continues from
 * that label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SberPayCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SberPayInteractor owner;

    public SberPayCheckContinuation(SberPayInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null, this);
    }
}

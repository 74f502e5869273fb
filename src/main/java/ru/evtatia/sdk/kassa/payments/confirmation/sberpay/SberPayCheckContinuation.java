package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import fc.c_2;

/**
 * Resume frame for SberPayInteractor.check: invokeSuspend stores the result and re-enters check
 * with this frame.
 */
public final class SberPayCheckContinuation extends c_2 {
    public Object result;
    public int label;
    public final SberPayInteractor owner;

    public SberPayCheckContinuation(SberPayInteractor owner, c_2 completion) {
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

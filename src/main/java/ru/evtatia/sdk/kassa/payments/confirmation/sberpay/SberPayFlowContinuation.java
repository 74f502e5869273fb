package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import fc.c_2;

/**
 * Resume frame for ScopeHolder.runFlow: invokeSuspend stores the result and re-enters runFlow with
 * this frame.
 */
public final class SberPayFlowContinuation extends c_2 {
    public Object result;
    public int label;
    public final ScopeHolder flow;

    public SberPayFlowContinuation(ScopeHolder flow, c_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.flow.runFlow(null, this);
    }
}

/*
 * Coroutine frame for ScopeHolder.runFlow, keeping the resumed value in result and the state
 * position in label. On resumption it calls runFlow again, passing itself, so runFlow continues
 * from that label.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SberPayFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScopeHolder flow;

    public SberPayFlowContinuation(ScopeHolder flow, ContinuationImpl completion) {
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

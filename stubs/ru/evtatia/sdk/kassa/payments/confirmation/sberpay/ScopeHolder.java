// Stand-in for the YooKassa SDK's SberPay confirmation flow (the owner of runFlow and start), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Runs the SberPay confirmation with the payment server; that server is not rebuilt, so the flow ends unpaid. */
public class ScopeHolder {
    /** The suspend runFlow in its compiled form: the raw Result of the flow, here its failure (not paid). */
    public Object runFlow(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SberPay payment not paid"));
    }

    /** The suspend start in its compiled form, for two values of the payment: the raw Result of the start, here its failure. */
    public Object start(String firstValue, String secondValue, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SberPay payment not started"));
    }
}

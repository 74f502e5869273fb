// Stand-in for the YooKassa SDK's SBP payment service, which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Starts and checks an SBP (faster payments) payment with the payment server; that server is not rebuilt, so the payment stays unpaid. */
public class SbpPaymentService {
    /** The suspend start in its compiled form: the raw Result of the start, here its failure. */
    public Object start(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SBP payment not started"));
    }

    /** The suspend check in its compiled form: the raw Result of the check, here its failure (not paid). */
    public Object check(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SBP payment not paid"));
    }
}

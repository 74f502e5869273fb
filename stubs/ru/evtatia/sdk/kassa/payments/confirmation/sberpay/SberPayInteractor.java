// Stand-in for the YooKassa SDK's SberPay confirmation interactor, which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Checks and confirms a SberPay payment with the payment server; that server is not rebuilt, so the payment stays unpaid. */
public class SberPayInteractor {
    /** The suspend check in its compiled form: the raw Result of the payment's check, here its failure (not paid). */
    public Object check(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SberPay payment not paid"));
    }

    /** The suspend confirm in its compiled form: the raw Result of the confirmation, here its failure (not paid). */
    public Object confirm(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SberPay payment not confirmed"));
    }
}

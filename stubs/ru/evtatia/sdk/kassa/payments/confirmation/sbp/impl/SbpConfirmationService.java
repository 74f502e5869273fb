// Stand-in for the YooKassa SDK's SBP confirmation service, which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Confirms an SBP payment and polls its status on the payment server; that server is not rebuilt, so the payment stays unpaid. */
public class SbpConfirmationService {
    /** The suspend confirm in its compiled form, for a payment and a phone: the raw Result, here its failure (not confirmed). */
    public Object confirm(Object payment, String phone, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SBP payment not confirmed"));
    }

    /** The suspend poll in its compiled form: the raw Result of the status poll, here its failure (not paid). */
    public Object poll(Object payment, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("SBP payment not paid"));
    }
}

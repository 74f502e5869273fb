// Stand-in for the YooKassa SDK's payment-auth step that follows a confirmation page (PickedUriResult), which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Confirms a payment authorisation after the payer's confirmation page; the server is not rebuilt, so it fails. */
public class PickedUriResult {
    /** The suspend confirmAuth in its compiled form: the raw Result, here its failure. */
    public Object confirmAuth(Object state, String token, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("payment authorisation not confirmed"));
    }

    /** The suspend processState in its compiled form: the raw Result, here its failure. */
    public Object processState(Object state, Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("payment authorisation failed"));
    }
}

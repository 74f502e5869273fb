// Stand-in for the YooKassa SDK's payment-auth flow runner, which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Runs the wallet payment authorisation with the YooMoney server; that server is not rebuilt, so the run fails. */
public class AuthFlowRunner {
    /** The suspend run in its compiled form, its continuation first: the raw Result of the run, here its failure. */
    public Object run(Continuation<?> continuation, Object session, boolean isSaved) {
        return ResultKt.createFailure(new IllegalStateException("payment authorisation failed"));
    }
}

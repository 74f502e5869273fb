// Stand-in for the YooKassa SDK's wallet payment-auth processor, which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

/**
 * Authorises a wallet payment with the YooMoney server; that server is not rebuilt, so every step
 * of the authorisation fails and the payment stays unpaid. Each method is a suspend function in
 * its compiled form and gives the raw Result of its step.
 */
public class AuthProcessor implements AuthStarter {
    private static Object failed(String step) {
        return ResultKt.createFailure(new IllegalStateException("payment authorisation " + step + " failed"));
    }

    @Override
    public Object startAuth(boolean retry, Amount amount, Continuation continuation) {
        return failed("start");
    }

    public Object checkAuth(Object session, Continuation<?> continuation) {
        return failed("check");
    }

    public Object confirmAuth(Object session, String token, Continuation<?> continuation) {
        return failed("confirmation");
    }

    public Object cancelAuth(Object session, Continuation<?> continuation) {
        return failed("cancel");
    }

    public Object finishAuth(Object session, Continuation<?> continuation) {
        return failed("finish");
    }

    public Object resolveAuth(Object session, Continuation<?> continuation) {
        return failed("resolution");
    }

    public Object processResult(Object result, Continuation<?> continuation) {
        return failed("result");
    }

    public Object loadConfig(Continuation<?> continuation) {
        return failed("configuration");
    }

    /** runFlow takes its continuation first. */
    public Object runFlow(Continuation<?> continuation, Object session, boolean isSaved) {
        return failed("flow");
    }
}

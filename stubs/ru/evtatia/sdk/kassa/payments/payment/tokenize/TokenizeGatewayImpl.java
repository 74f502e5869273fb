// Stand-in for the YooKassa SDK's tokenize gateway (TokenizeGatewayImpl), which is not served.
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.Card;
import ru.evtatia.sdk.kassa.payments.model.CardInfo;
import ru.evtatia.sdk.kassa.payments.model.PaymentIdCscConfirmation;
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument;
import ru.evtatia.sdk.kassa.payments.model.ViewModelState;

/** Turns card data into a payment token on the YooKassa server; that server is not rebuilt, so no token is issued. */
public class TokenizeGatewayImpl implements TokenizeGateway {
    private static Object refused() {
        return ResultKt.createFailure(new IllegalStateException("the tokenization server is not available"));
    }

    @Override
    public Object tokenizeLinkedCard(Amount amount, Card card, CardInfo cardInfo, boolean isSaved, boolean useCsc,
            ViewModelState options, ContinuationImpl continuation) {
        return refused();
    }

    @Override
    public Object tokenizeCsc(Amount amount, PaymentIdCscConfirmation confirmationId, boolean isSaved,
            ViewModelState options, String tmxSessionId, String savedInstanceId, ContinuationImpl continuation) {
        return refused();
    }

    @Override
    public Object tokenizeCard(Card card, PaymentInstrument paymentOption, Amount amount, boolean isSaved,
            String tmxSessionId, ViewModelState options, ContinuationImpl continuation) {
        return refused();
    }
}

package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.Card;
import ru.evtatia.sdk.kassa.payments.model.CardInfo;
import ru.evtatia.sdk.kassa.payments.model.PaymentIdCscConfirmation;
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument;
import ru.evtatia.sdk.kassa.payments.model.ViewModelState;

/**
 * Interface for tokenization operations.
 */
public interface TokenizeGateway {

    /**
     * Tokenizes linked card information.
     *
     * @param amount payment amount
     * @param card card information
     * @param cardInfo card details
     * @param isSaved whether to save the card
     * @param useCsc whether to collect CSC
     * @param options additional options
     * @param continuation coroutine continuation
     */
    Object tokenizeLinkedCard(
            Amount amount,
            Card card,
            CardInfo cardInfo,
            boolean isSaved,
            boolean useCsc,
            ViewModelState options,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );

    /**
     * Tokenizes CSC confirmation.
     *
     * @param amount payment amount
     * @param confirmationId confirmation identifier
     * @param isSaved whether to save the payment method
     * @param options additional options
     * @param tmxSessionId TMX session identifier
     * @param savedInstanceId previously saved instance ID
     * @param continuation coroutine continuation
     */
    Object tokenizeCsc(
            Amount amount,
            PaymentIdCscConfirmation confirmationId,
            boolean isSaved,
            ViewModelState options,
            String tmxSessionId,
            String savedInstanceId,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );

    /**
     * Tokenizes complete card information.
     *
     * @param card card information
     * @param paymentOption payment option
     * @param amount payment amount
     * @param isSaved whether to save the card
     * @param tmxSessionId TMX session identifier
     * @param options additional options
     * @param continuation coroutine continuation
     */
    Object tokenizeCard(
            Card card,
            PaymentInstrument paymentOption,
            Amount amount,
            boolean isSaved,
            String tmxSessionId,
            ViewModelState options,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );
}

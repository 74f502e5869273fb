/*
 * Holds the state PaymentController.loadMerchantCards needs across suspension points: merchant
 * data, the cards request, the payment state and four strings. invokeSuspend stores the resume
 * value, flags label with its sign bit and re-enters the static loadMerchantCards with the
 * controller and this continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class MerchantCardsContinuation extends ContinuationImpl {
    public MerchantData merchantData;
    public ListOfCardsRequestBody requestBody;
    public PaymentState paymentState;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public Object result;
    public int label;
    public final PaymentController controller;

    public MerchantCardsContinuation(PaymentController paymentController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = paymentController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return PaymentController.loadMerchantCards(this.controller, null, null, this);
    }
}

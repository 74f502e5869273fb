/*
 * Pairs an authorization string with a payment order request body for one request; toString prints
 * both under another label.
 */
package app.spay

import spay.sdk.domain.model.request.PaymentOrderRequestBody

data class PaymentOrderParams(
    val authorization: String,
    val paymentOrderRequestBody: PaymentOrderRequestBody,
) {
    override fun toString(): String {
        return "GetPaymentOrderUseCaseRequestParams(authorization=$authorization, " +
            "paymentOrderRequestBody=$paymentOrderRequestBody)"
    }
}

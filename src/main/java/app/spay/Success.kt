/*
 * Result variant of SpayUtils that wraps a successful payment token response body.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody

data class Success(val paymentTokenResponseBody: PaymentTokenResponseBody) : SpayUtils()

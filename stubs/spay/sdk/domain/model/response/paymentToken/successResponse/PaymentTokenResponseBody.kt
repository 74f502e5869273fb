// Stand-in for the SPay SDK's payment token response (not served)
package spay.sdk.domain.model.response.paymentToken.successResponse

class PaymentTokenResponseBody

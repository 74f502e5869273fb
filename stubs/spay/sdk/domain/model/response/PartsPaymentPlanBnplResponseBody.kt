// Stand-in for the SPay SDK's BNPL plan response of the parts flow (not served)
package spay.sdk.domain.model.response

data class PartsPaymentPlanBnplResponseBody(val graphBnpl: PaymentPlanBnplResponseBody.GraphBnpl? = null)

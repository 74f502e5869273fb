// Stand-in for the SPay SDK's mapping of the parts-flow BNPL plan to the plan response (not served)
@file:JvmName("PartsPaymentPlanMapping")

package spay.sdk.domain.model.response

/** The same plan as a PaymentPlanBnplResponseBody. */
fun PartsPaymentPlanBnplResponseBody.mapToPaymentPlanBnplResponseBody(): PaymentPlanBnplResponseBody =
    PaymentPlanBnplResponseBody(graphBnpl)

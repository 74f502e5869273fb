// Stand-in for the SPay SDK's BNPL plan response (not served): its payment graph
package spay.sdk.domain.model.response

data class PaymentPlanBnplResponseBody(val graphBnpl: GraphBnpl? = null) {
    data class GraphBnpl(val payments: List<Payment>? = null)
    data class Payment(val amount: Long = 0L, val date: String? = null)
}

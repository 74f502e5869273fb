// Stand-in for the SPay SDK's list-of-cards response (not served)
package spay.sdk.domain.model.response.listOfCards

data class ListOfCardsResponseBody(
    val paymentToolInfo: PaymentToolInfo = PaymentToolInfo(),
    val orderInfo: OrderInfo? = null,
    val merchantInfo: MerchantInfo? = null,
    val promoInfo: PromoInfo? = null
) {
    data class PaymentToolInfo(
        val toolList: List<Tool>? = null,
        val additionalCards: Boolean? = null
    ) {
        data class Tool(
            val cardNumber: String? = null,
            val priorityCard: Boolean = false,
            val amountData: AmountData? = null,
            val precalculateBonuses: String? = null,
            val countAdditionalCards: Int? = null
        ) {
            data class AmountData(val amount: Long? = null, val currency: String? = null)
        }
    }

    data class OrderInfo(val orderAmount: OrderAmount? = null) {
        data class OrderAmount(val amount: Long? = null, val currency: String? = null)
    }

    data class MerchantInfo(val merchantName: String? = null, val logoUrl: String? = null)

    data class PromoInfo(val bannerList: List<BannerData> = emptyList()) {
        data class BannerData(val header: String? = null, val text: String? = null)
    }
}

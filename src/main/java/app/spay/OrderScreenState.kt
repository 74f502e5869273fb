/*
 * Keeps the in-memory state of an order screen. Cached session, card-list and payment-plan
 * responses live in plain fields and are mirrored into StateFlows that observers read. Each setter
 * stores its response and then rebuilds orderScreenData by pairing the cached card list with the
 * current plan, so the order in which cards and plan arrive decides whether screen data exists.
 * resetByType clears chosen groups of fields and flows, from the session alone up to a full
 * timeout reset. Read-only views wrap the mutable flows for consumers.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.mapToPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import state.PendingState

class OrderScreenState(scope: CoroutineScope) : StateHolder {

    @JvmField
    var merchantData: MerchantData? = null

    /**
     * Remembers the additionalCards argument the cached cards response was stored with.
     * findCardsResponse only hands the cache back when asked with this same value.
     */
    var additionalCardsFlag: Boolean? = null
    var sessionResponse: ContentResponse.Success<SessionIdResponseBody>? = null
    var cardsResponse: ContentResponse.Success<ListOfCardsResponseBody>? = null
    var bnplResponse: ContentResponse.Success<PaymentPlanBnplResponseBody>? = null
    var pendingOrderId: String? = null
    var errorMessage: String? = null
    var isConfirmed: Boolean = false
    var fraudMonInfo: FraudMonInfo? = null
    var retryCount: Int = 0
    var helperScenario: HelperScenario? = null

    var pending = PendingState()

    val sessionFlow = MutableStateFlow<ContentResponse<SessionIdResponseBody>?>(null)
    /**
     * Starts as true, so observers see a loading state until something sets it.
     */
    val isLoadingFlow = MutableStateFlow<Boolean?>(true)

    val isLoading = isLoadingFlow.asStateFlow()

    val orderScreenData = MutableStateFlow<OrderScreenDataResponse?>(null)

    val orderScreenDataFlow = orderScreenData.asStateFlow()

    val errorFlow = MutableStateFlow<Throwable?>(null)

    val bnplFlow = MutableStateFlow<ContentResponse<PaymentPlanBnplResponseBody>?>(null)
    /**
     * Seeded from bnplResponse while that is still null, so it starts empty and is filled by the
     * plan setters.
     */
    val paymentPlanFlow = MutableStateFlow(bnplResponse?.data)
    val cardsFlow = MutableStateFlow(cardsResponse?.data)

    val bannerListFlow = MutableStateFlow<List<ListOfCardsResponseBody.PromoInfo.BannerData>?>(null)
    val merchantInfoFlow = MutableStateFlow<ListOfCardsResponseBody.MerchantInfo?>(null)
    val merchantInfoReadOnly = merchantInfoFlow.asStateFlow()
    val defaultText = ""
    /**
     * Insertion-ordered set: ids keep the order they were added in, and duplicates are ignored.
     */
    val selectedIds = linkedSetOf<Any>()

    /**
     * "-1" is the same marker getSessionId returns when there is no session.
     */
    val sessionIdFlow = MutableStateFlow("-1")
    val selectedIndexFlow = MutableStateFlow(0)
    val selectedIndexReadOnly = selectedIndexFlow.asStateFlow()

    val paymentState = MutableStateFlow(PaymentState())
    val paymentStateReadOnly = paymentState.asStateFlow()
    val payStrategyFlow = MutableStateFlow<PayStrategy>(PayStrategy.BasePay)
    val payStrategyReadOnly = payStrategyFlow.asStateFlow()

    var savedText: String = ""

    /**
     * Yields 0 when there is no screen data, no plan, no schedule or an empty payment list.
     */
    fun getFirstPaymentAmount(): Long {
        return (orderScreenDataFlow.value?.paymentPlanBnplResponseBody?.graphBnpl?.payments
            ?.firstOrNull()?.amount ?: 0L)
    }

    fun findCardsResponse(
        additionalCards: Boolean?
    ): ContentResponse.Success<ListOfCardsResponseBody>? {
        // Equality on the nullable flag is strict. Cards stored with null are not returned for a
        // request of false, and cards stored with false are not returned for a request of null.
        if (additionalCardsFlag == additionalCards) {
            cardsResponse?.let {
                return it
            }
        }
        return null
    }

    /**
     * Branches clear growing sets of state. Every branch except DETACH nulls sessionFlow, and only
     * TIMEOUT also resets the selected index, the payment state and the mirrored plan and card
     * flows. An unmatched value does nothing.
     */
    fun resetByType(@Type type: Int) {
        when (type) {
            Type.NONE -> {
                sessionFlow.value = null
                sessionResponse = null

            }

            Type.SESSION -> {
                sessionFlow.value = null
                cardsResponse = null

                bnplFlow.value = null
            }

            Type.CARDS -> {
                sessionFlow.value = null
                bnplResponse = null
            }

            Type.BNPL -> {
                sessionFlow.value = null
                sessionResponse = null
                cardsResponse = null
                bnplResponse = null

                // Passing null clears orderScreenData, so observers lose the screen along with the
                // cached responses.
                updateScreenData(null)

                pendingOrderId = null
                bnplFlow.value = null
            }

            Type.TIMEOUT -> {
                sessionFlow.value = null
                sessionResponse = null
                cardsResponse = null
                bnplResponse = null

                updateScreenData(null)

                pendingOrderId = null
                bnplFlow.value = null
                isConfirmed = false
                fraudMonInfo = null

                paymentPlanFlow.value = null
                cardsFlow.value = null

                selectedIndexFlow.value = 0
                paymentState.value = PaymentState()

                merchantData = null
            }

            Type.DETACH -> {
                merchantData = null
            }
        }
    }

    fun setPaymentPlan(response: ContentResponse.Success<PaymentPlanBnplResponseBody>) {
        bnplResponse = response
        paymentPlanFlow.value = response.data

        // Screen data is only built from cards cached with additionalCards == false. Otherwise the
        // plan is still stored, but orderScreenData becomes null.
        orderScreenData.value = findCardsResponse(false)?.data?.let { data ->
            OrderScreenDataResponse(
                listOfCardsResponseBody = data,
                paymentPlanBnplResponseBody = bnplResponse?.data,
                spasiboBonusesResponseBody = null,
            )
        }
    }

    fun setCardsResponse(
        response: ContentResponse.Success<ListOfCardsResponseBody>,
        additionalCards: Boolean?,
    ) {
        cardsResponse = response
        additionalCardsFlag = additionalCards

        // Banner and merchant flows are pushed before the screen data is rebuilt, and they become
        // null when the response carries no data.
        bannerListFlow.value = response.data?.promoInfo?.bannerList
        merchantInfoFlow.value = response.data?.merchantInfo
        cardsFlow.value = cardsResponse?.data

        // The flag was just stored, so this lookup returns the response passed in, and screen data
        // is null only when its data is null. For example, a null flag with two tools gives
        // moreThanOneCard true. A false flag with three tools and a previous true gives false. A
        // previous true survives a null flag even with one tool.
        orderScreenData.value = findCardsResponse(additionalCards)?.data?.let { data ->
            OrderScreenDataResponse(
                listOfCardsResponseBody = data,
                paymentPlanBnplResponseBody = bnplResponse?.data,
                spasiboBonusesResponseBody = null,
                // an explicit additionalCards value overrides the tool count
                moreThanOneCard = (orderScreenDataFlow.value?.moreThanOneCard == true &&
                        data.paymentToolInfo.additionalCards != false) ||
                        ((data.paymentToolInfo.additionalCards == true ||
                                data.paymentToolInfo.toolList?.count()?.let { count ->
                                    count > 1
                                } == true) &&
                                (data.paymentToolInfo.additionalCards ?: true))
            )
        }
    }

    fun updateScreenData(response: OrderScreenDataResponse?) {
        response?.let {
            // Merges onto the previous screen data with copy, keeping its other fields.
            // moreThanOneCard is recomputed from the new card list alone: it is true when
            // additionalCards is true or the tool list has more than one entry.
            val previous = orderScreenDataFlow.value
            val _response = previous?.copy(
                listOfCardsResponseBody = it.listOfCardsResponseBody,
                paymentPlanBnplResponseBody = it.paymentPlanBnplResponseBody,
                spasiboBonusesResponseBody = it.spasiboBonusesResponseBody,
                moreThanOneCard = it.listOfCardsResponseBody.paymentToolInfo.additionalCards == true ||
                        it.listOfCardsResponseBody.paymentToolInfo.toolList?.count()?.let { count ->
                            count > 1
                        } == true
            )
            orderScreenData.value = _response
        } ?: run { orderScreenData.value = null }
    }

    /**
     * Converts the parts plan into the regular plan shape and then follows the same path as
     * setPaymentPlan, including its rule of pairing only with cards cached under false.
     */
    fun setPartsPaymentPlan(response: PartsPaymentPlanBnplResponseBody) {
        response.mapToPaymentPlanBnplResponseBody().let {
            bnplResponse = ContentResponse.Success(it)
            paymentPlanFlow.value = bnplResponse?.data

            orderScreenData.value = findCardsResponse(false)?.data?.let { data ->
                OrderScreenDataResponse(
                    listOfCardsResponseBody = data,
                    paymentPlanBnplResponseBody = bnplResponse?.data,
                    spasiboBonusesResponseBody = null,
                )
            }
        }
    }

    fun getToolList2(): List<ListOfCardsResponseBody.PaymentToolInfo.Tool>? {
        return cardsResponse?.data?.paymentToolInfo?.toolList
    }

    fun getMerchantData(): MerchantData? {
        return try {
            // A missing merchantData becomes an exception that the catch maps back to null, so
            // callers simply receive null.
            merchantData ?: throw MerchantDataNullException.MERCHANT_DATA_NULL
        } catch (exception: Throwable) {
            null
        }
    }

    /**
     * Falls back to "-1" when no session response or session id is cached.
     */
    fun getSessionId(): String = sessionResponse?.data?.sessionId ?: "-1"

    fun getSessionResponseBody(): SessionIdResponseBody? = sessionResponse?.data
}

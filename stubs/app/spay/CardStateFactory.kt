// Stand-in for the SPay SDK's factory of the selected card's view state (absent from the first commit): the state holds what it is built from
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class SelectedCardState(
    val showCardBalance: Boolean,
    val showCompoundWallet: Boolean,
    val isPaymentAccount: Boolean,
    val card: ListOfCardsResponseBody.PaymentToolInfo.Tool?
)

object CardStateFactory {
    @JvmStatic
    fun create(
        showCardBalance: Boolean,
        showCompoundWallet: Boolean,
        isPaymentAccount: Boolean,
        card: ListOfCardsResponseBody.PaymentToolInfo.Tool?
    ): SelectedCardState = SelectedCardState(showCardBalance, showCompoundWallet, isPaymentAccount, card)
}

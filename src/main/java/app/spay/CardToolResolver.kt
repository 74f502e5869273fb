/*
 * Builds an UpdateAgiApp value from a list-of-cards response. It picks a card from the response,
 * reads two feature flags for viewModel.uniAc, and checks whether the current pay strategy's tool
 * type is PAYMENT_ACCOUNTS.
 */
package app.spay

import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool

internal class CardToolResolver(
    private val viewModel: CheckoutViewModel,
    private val stateHolder: PaymentStateHolder,
) {
    suspend operator fun invoke(body: ListOfCardsResponseBody, tool: Tool): Any {
        val bl = viewModel.uniAc

        // Prefer the card with the same number, otherwise fall back to the first card in the list
        val gerByTool = body.paymentToolInfo.toolList?.firstOrNull { it.cardNumber == tool.cardNumber }
            ?: body.paymentToolInfo.toolList?.firstOrNull()

        val cardBalance = FeatureToggles.isEnabled(bl, FeatureFlag.CARD_BALANCE, null)
        val compoundWallet = FeatureToggles.isEnabled(bl, FeatureFlag.COMPOUND_WALLET, null)
        // This is true only when the compound-wallet flag is on and the chosen card reports at
        // least one additional card. A missing card or a null count counts as 0, so a count of 2
        // with the flag on gives true, and a count of 0 gives false.
        val hasMultipleCards = compoundWallet && (gerByTool?.countAdditionalCards ?: 0) > 0

        // gerByTool is null when toolList is null or empty, and it is passed on as is.
        return UpdateAgiApp.create(
            cardBalance,
            hasMultipleCards,
            (stateHolder as IntentPayDone).payStrategyReadOnly.state.value.toolType == SPaymentTool.PAYMENT_ACCOUNTS,
            gerByTool,
        )
    }
}

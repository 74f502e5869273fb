/*
 * Picks the card to show from a list-of-cards response and, with two feature flags, turns it into
 * a card state.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class CardStateCollector(private val state: CardState) {

    fun collect(binding: ListOfCardsResponseBody, selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool): Any? {
        var card: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null

        // A null tool list leaves the card null, and the fallback below then gives null as well.
        val toolList = binding.paymentToolInfo.toolList
        card = toolList?.firstOrNull { element ->
            element.cardNumber == selectedCard.cardNumber
        }

        // When nothing matches, the first tool of the list is used instead, or null for an empty
        // list.
        if (card == null) {
            val toolList2 = binding.paymentToolInfo.toolList
            card = if (toolList2 != null) toolList2.firstOrNull() else null
        }

        val hasCardBalance = FeatureChecks.isEnabled(this.state.features, FeatureKey.CARD_BALANCE, null)
        // The card needs two additional cards for this to be true with the flag on; a count of 0
        // or null gives false.
        val hasCompoundWallet = FeatureChecks.isEnabled(this.state.features, FeatureKey.COMPOUND_WALLET, null) &&
            card != null &&
            ((card.countAdditionalCards ?: 0) > 0)

        // The third flag is always false from this caller.
        return CardStateFactory.create(hasCardBalance, hasCompoundWallet, false, card)
    }
}

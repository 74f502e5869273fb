/*
 * Bundles a screen state with an optional selected card tool and an error flag.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal data class Outcome(
    val state: ScreenState2,
    val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val isError: Boolean = false
)

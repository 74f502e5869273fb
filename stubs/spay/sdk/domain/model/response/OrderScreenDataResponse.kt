// Stand-in for the SPay SDK's order screen data (not served): the card list, the BNPL plan, the Spasibo bonuses and whether there is more than one card
package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

data class OrderScreenDataResponse(
    val listOfCardsResponseBody: ListOfCardsResponseBody,
    val paymentPlanBnplResponseBody: PaymentPlanBnplResponseBody? = null,
    val spasiboBonusesResponseBody: SpasiboBonusesResponseBody? = null,
    val moreThanOneCard: Boolean = false
)

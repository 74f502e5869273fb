// Stand-in for the SPay SDK's order screen data response (not served)
package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class OrderScreenDataResponse(val listOfCardsResponseBody: ListOfCardsResponseBody? = null)

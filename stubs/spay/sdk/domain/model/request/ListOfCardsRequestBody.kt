// Stand-in for the SPay SDK's list-of-cards request (not served)
package spay.sdk.domain.model.request

class ListOfCardsRequestBody

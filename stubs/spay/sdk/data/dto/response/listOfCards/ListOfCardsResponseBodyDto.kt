// Stand-in for the SPay SDK's gateway response body ListOfCardsResponseBodyDto (not served)
package spay.sdk.data.dto.response.listOfCards

class ListOfCardsResponseBodyDto

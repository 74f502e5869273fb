// Stand-in for the SPay SDK's gateway response body SpasiboBonusesResponseBodyDto (not served)
package spay.sdk.data.dto.response.spasibo

class SpasiboBonusesResponseBodyDto

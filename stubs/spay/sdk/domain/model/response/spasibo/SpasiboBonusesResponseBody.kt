// Stand-in for the SPay SDK's Spasibo bonuses response (not served)
package spay.sdk.domain.model.response.spasibo

class SpasiboBonusesResponseBody

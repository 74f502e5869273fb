// Stand-in for the SPay SDK's Spasibo bonuses request (not served)
package spay.sdk.domain.model.request

class SpasiboBonusesRequestBody

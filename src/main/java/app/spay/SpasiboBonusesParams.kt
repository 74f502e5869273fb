/*
 * Pairs an authorization string with a bonuses request body; toString prints both under another
 * label.
 */
package app.spay

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

data class SpasiboBonusesParams(
    val authorization: String,
    val requestBody: SpasiboBonusesRequestBody,
) {
    override fun toString(): String {
        return "GetSpasiboBonusesUseCaseRequestParams(authorization=$authorization, " +
            "spasiboBonusesRequestBody=$requestBody)"
    }
}

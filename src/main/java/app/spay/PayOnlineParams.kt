/*
 * Bundles an authorization string with a PayOnline request body. Its toString uses a different
 * class label.
 */
package app.spay

import spay.sdk.domain.model.request.PayOnlineRequestBody

internal data class PayOnlineParams(
    val authorization: String,
    val body: PayOnlineRequestBody
) {
    override fun toString(): String =
        "GetPayOnlineUseCaseRequestParams(authorization=$authorization, payOnlineRequestBody=$body)"
}

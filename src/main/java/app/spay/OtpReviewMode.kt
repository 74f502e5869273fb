/*
 * State that wraps a fraud check result and passes it to StateBase with the fixed value 6.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class OtpReviewMode(
    override val fraudMonCheckResultParams: FraudMonCheckResult,
) : StateBase(fraudMonCheckResultParams, 6)

/*
 * Result variant of SpayUtils that wraps a fraud monitoring check result.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class ReviewHint(val fraudMonCheckResult: FraudMonCheckResult) : SpayUtils()

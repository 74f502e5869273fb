/*
 * Wraps a single FraudMonCheckResult; equality, hashing and toString all come from that field, so
 * wrappers holding equal results compare equal.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class OtpReview(
    val fraudMonCheckResult: FraudMonCheckResult,
) : SpayUtils() {

    override fun equals(
        other: Any?,
    ) = this === other || other is OtpReview && fraudMonCheckResult == other.fraudMonCheckResult

    override fun hashCode() = fraudMonCheckResult.hashCode()

    override fun toString() = "OtpReview(fraudMonCheckResult=$fraudMonCheckResult)"
}

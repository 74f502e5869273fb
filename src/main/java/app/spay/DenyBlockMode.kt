/*
 * Wraps an optional fraud-monitoring check result, passing it with the code 6 to ValueHolder and
 * returning it from getFraudCheckResult. Equality, hashing and text depend only on that result.
 */
package app.spay

import app.serializers.ValueHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal class DenyBlockMode(
    private val fraudMonCheckResult: FraudMonCheckResult?,
) : ValueHolder(fraudMonCheckResult, 6) {
    override fun getFraudCheckResult(): FraudMonCheckResult? = fraudMonCheckResult

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is DenyBlockMode) return false

        if (fraudMonCheckResult != other.fraudMonCheckResult) return false

        return true
    }

    override fun hashCode(): Int {
        // A null result hashes to 0, so two instances holding null results are equal and hash
        // alike.
        return fraudMonCheckResult?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DenyBlockMode(fraudMonCheckResultParams=$fraudMonCheckResult)"
    }


}

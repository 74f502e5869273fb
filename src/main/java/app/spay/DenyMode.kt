/*
 * Wraps an optional fraud-monitoring check result, passing it to ValueHolder with a fixed 6 and
 * keeping its own reference that getFraudCheckResult returns. Two instances are equal exactly when
 * their results are equal, and a null result hashes to 0.
 */
package app.spay

import app.serializers.ValueHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class DenyMode(
    fraudMonCheckResult: FraudMonCheckResult?
) : ValueHolder(fraudMonCheckResult, 6) {

    private val fraudMonCheckResult: FraudMonCheckResult? = fraudMonCheckResult

    override fun getFraudCheckResult(): FraudMonCheckResult? {
        return fraudMonCheckResult
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DenyMode) {
            return false
        }
        return fraudMonCheckResult == other.fraudMonCheckResult
    }

    override fun hashCode(): Int {
        return fraudMonCheckResult?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DenyMode(fraudMonCheckResultParams=" + this.fraudMonCheckResult + ")"
    }
}

// Stand-in for the SPay SDK's base of its FraudMon result modes (absent from the first commit)
package app.serializers

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

open class ValueHolder(private val value: Any?, mask: Int = 0) {
    open fun getFraudCheckResult(): FraudMonCheckResult? = value as? FraudMonCheckResult
}

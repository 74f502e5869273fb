// Stand-in for the SPay SDK's base of its FraudMon result modes (absent from the first commit)
package app.serializers

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

open class ValueHolder(value: Any?, mask: Int = 0) {
    open val fraudMonCheckResult: FraudMonCheckResult? = value as? FraudMonCheckResult
}

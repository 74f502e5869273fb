// Stand-in for the SPay SDK's base of its FraudMon review modes (absent from the first commit)
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

abstract class StateBase(value: Any?, mask: Int = 0) {
    open val fraudMonCheckResultParams: FraudMonCheckResult? = value as? FraudMonCheckResult
}

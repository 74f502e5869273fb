// Stand-in for the SPay SDK's FraudMon verdict (not served)
package spay.sdk.domain.model.response.paymentToken.errorResponse

class FraudMonCheckResult

// Stand-in for the SPay SDK's FraudMon info of an order (not served)
package spay.sdk.domain.model

class FraudMonInfo

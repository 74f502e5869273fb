// Stand-in for the SPay SDK's gateway request PaymentTokenRequestBody (not served)
package spay.sdk.domain.model.request

class PaymentTokenRequestBody

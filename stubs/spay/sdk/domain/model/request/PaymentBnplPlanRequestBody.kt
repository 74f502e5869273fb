// Stand-in for the SPay SDK's gateway request PaymentBnplPlanRequestBody (not served)
package spay.sdk.domain.model.request

class PaymentBnplPlanRequestBody

// Stand-in for the SPay SDK's BNPL plan response (not served)
package spay.sdk.domain.model.response

class PaymentPlanBnplResponseBody

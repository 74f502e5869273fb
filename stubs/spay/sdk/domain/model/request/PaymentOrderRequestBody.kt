// Stand-in for the SPay SDK's payment order request (not served)
package spay.sdk.domain.model.request

class PaymentOrderRequestBody

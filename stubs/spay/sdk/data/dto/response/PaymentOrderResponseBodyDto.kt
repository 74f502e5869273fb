// Stand-in for the SPay SDK's gateway response body PaymentOrderResponseBodyDto (not served)
package spay.sdk.data.dto.response

class PaymentOrderResponseBodyDto

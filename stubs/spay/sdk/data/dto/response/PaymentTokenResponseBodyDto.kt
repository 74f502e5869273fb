// Stand-in for the SPay SDK's gateway response body PaymentTokenResponseBodyDto (not served)
package spay.sdk.data.dto.response

class PaymentTokenResponseBodyDto

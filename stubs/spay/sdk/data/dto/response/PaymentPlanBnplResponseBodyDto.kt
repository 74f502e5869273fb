// Stand-in for the SPay SDK's gateway response body PaymentPlanBnplResponseBodyDto (not served)
package spay.sdk.data.dto.response

class PaymentPlanBnplResponseBodyDto

// Stand-in for the SPay SDK's gateway response body PartsPaymentPlanBnplResponseBodyDto (not served)
package spay.sdk.data.dto.response

class PartsPaymentPlanBnplResponseBodyDto

// Stand-in for the SPay SDK's gateway response body PayBindingResponseBodyDto (not served)
package spay.sdk.data.dto.response.binding

class PayBindingResponseBodyDto

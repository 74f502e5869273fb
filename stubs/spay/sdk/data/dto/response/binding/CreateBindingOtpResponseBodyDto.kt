// Stand-in for the SPay SDK's gateway response body CreateBindingOtpResponseBodyDto (not served)
package spay.sdk.data.dto.response.binding

class CreateBindingOtpResponseBodyDto

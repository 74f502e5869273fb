// Stand-in for the SPay SDK's gateway response body ConfirmOtpResponseBodyDto (not served)
package spay.sdk.data.dto.response.otp

class ConfirmOtpResponseBodyDto

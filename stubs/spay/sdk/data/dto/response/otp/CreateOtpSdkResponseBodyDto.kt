// Stand-in for the SPay SDK's gateway response body CreateOtpSdkResponseBodyDto (not served)
package spay.sdk.data.dto.response.otp

class CreateOtpSdkResponseBodyDto

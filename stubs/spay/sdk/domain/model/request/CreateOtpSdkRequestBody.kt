// Stand-in for the SPay SDK's OTP creation request (not served)
package spay.sdk.domain.model.request

class CreateOtpSdkRequestBody

// Stand-in for the SPay SDK's OTP confirmation request (not served)
package spay.sdk.domain.model.request

class ConfirmOtpRequestBody

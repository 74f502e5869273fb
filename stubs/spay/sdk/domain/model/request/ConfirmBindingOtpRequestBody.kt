// Stand-in for the SPay SDK's binding OTP confirmation request (not served)
package spay.sdk.domain.model.request

class ConfirmBindingOtpRequestBody

// Stand-in for the SPay SDK's gateway request CreateBindingOtpRequestBody (not served)
package spay.sdk.domain.model.request

class CreateBindingOtpRequestBody

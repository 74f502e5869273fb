// Stand-in for the SPay SDK's gateway request PayBindingRequestBody (not served)
package spay.sdk.domain.model.request

class PayBindingRequestBody(val sessionId: String? = null)

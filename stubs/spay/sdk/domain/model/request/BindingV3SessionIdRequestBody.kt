// Stand-in for the SPay SDK's gateway request BindingV3SessionIdRequestBody (not served)
package spay.sdk.domain.model.request

class BindingV3SessionIdRequestBody

// Stand-in for the SPay SDK's gateway request BindingSessionIdRequestBody (not served)
package spay.sdk.domain.model.request

class BindingSessionIdRequestBody

// Stand-in for the SPay SDK's gateway request SessionIdRequestBody (not served)
package spay.sdk.domain.model.request

class SessionIdRequestBody

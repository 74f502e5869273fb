// Stand-in for the SPay SDK's session id response (not served)
package spay.sdk.domain.model.response

class SessionIdResponseBody(val sessionId: String? = null)

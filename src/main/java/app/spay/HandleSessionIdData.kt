/*
 * Wraps a session id response body as a BaseState value.
 */
package app.spay

import spay.sdk.domain.model.response.SessionIdResponseBody

data class HandleSessionIdData(val sessionIdResponseBody: SessionIdResponseBody) : BaseState()

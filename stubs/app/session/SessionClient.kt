// Stand-in for the session client of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package app.session

/** Asks the SDK's server for a session for the token; no server is here, so no session comes back. */
class SessionClient {
    suspend fun request(token: String?, refresh: Boolean): String? = null
}

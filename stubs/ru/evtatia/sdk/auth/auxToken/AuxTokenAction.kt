// Stand-in for the auth SDK's "issue an aux token" action (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.auxToken

/** Issue an aux token from token for scopes, on behalf of source. */
data class AuxTokenAction(val token: String, val scopes: List<*>, val source: String)

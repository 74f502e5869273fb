// Stand-in for the auth SDK's aux-token request as the phone-confirm step reads it (package request, not served).
package request

/** Asks for an aux token for token. */
data class AuxTokenRequest(val token: Any?)

// Stand-in for the auth SDK's aux-token request as the password-enter step reads it (package auxtoken, not served).
package auxtoken

/** Asks for an aux token for argument. */
data class AuxTokenRequest(val argument: Any?)

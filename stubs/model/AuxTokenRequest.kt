// Stand-in for the auth SDK's aux-token request as the accept-terms runner reads it (package model, not served).
package model

/** Asks for an aux token of the given grant type. */
data class AuxTokenRequest(val grantType: String)

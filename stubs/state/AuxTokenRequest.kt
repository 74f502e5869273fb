// Stand-in for the auth SDK's aux-token request as the accept-terms step reads it (package state, not served).
package state

/** Asks for an aux token for value. */
data class AuxTokenRequest(val value: Any?)

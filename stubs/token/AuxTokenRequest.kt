// Stand-in for the auth SDK's aux-token request as the password-create step reads it (package token, not served).
package token

/** Asks for an aux token for value. */
data class AuxTokenRequest(val value: Any?) {
    /** The same value, as the bank-list step reads it. */
    val token: Any? get() = value
}

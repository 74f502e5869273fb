/*
 * Holds a biometric check's outcome and optional error; toString prints authData as null.
 */
package app.spay

data class BiometricAuthResult(
    val error: String? = null,
    override val isAuthSuccess: Boolean
): AuthResult {
    override fun toString(): String =
        "BiometricAuthResult(authData=null, error=$error, isAuthSuccess=$isAuthSuccess)"
}

/*
 * Holds a bank authentication outcome: optional auth data, optional error and a success flag.
 */
package app.spay

data class BankAuthResult(
    val authData: AuthData? = null,
    val error: String? = null,
    override val isAuthSuccess: Boolean
) : BankAuthResultApi

// Stand-in for the auth SDK's screen router (ru.evtatia.sdk.auth.router.auth, not served).
package ru.evtatia.sdk.auth.router.auth

/** Moves between the sign-in screens: back one screen, or out of the flow. */
interface AuthRouter {
    fun back()

    fun finish()

    /** Opens the partner bank's own site instead of the next sign-in step. */
    fun openWebBankir()
}

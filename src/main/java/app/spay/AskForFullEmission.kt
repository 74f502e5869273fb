/*
 * State carrying a marker mode, an optional bank auth result and a token-renewal flag.
 */
package app.spay

internal data class AskForFullEmission(
    val mode: MarkerAction,
    val authResult: BankAuthResultApi?,
    val isTokenRenewNeeded: Boolean
) : BaseState()

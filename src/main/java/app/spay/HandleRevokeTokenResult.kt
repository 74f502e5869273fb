/*
 * Wraps the SpayUtils result of revoking a token as an AskForFullEmissionBase subtype.
 */
package app.spay

data class HandleRevokeTokenResult(
    val result: SpayUtils
) : AskForFullEmissionBase()

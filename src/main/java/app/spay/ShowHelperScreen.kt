/*
 * Requests the helper screen in the given mode, as an AskForFullEmissionBase subtype.
 */
package app.spay

data class ShowHelperScreen(
    val helperScreenMode: HelperScreenMode
) : AskForFullEmissionBase()

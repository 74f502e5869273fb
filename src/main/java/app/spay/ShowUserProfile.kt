/*
 * Data class whose equality, hashing and text come from its mode.
 */
package app.spay

internal data class ShowUserProfile(
    val mode: MarkerInterface,
) : AskForFullEmissionBase()

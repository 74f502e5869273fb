/*
 * A card list state that carries banner data as a list of unchecked element type.
 */
package app.spay

data class NoCardsYesHelpers(
    val bannerData: ArrayList<*>
) : CardListState()

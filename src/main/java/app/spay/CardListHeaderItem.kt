/*
 * Holds the title of a card list header as a Resource value.
 */
package app.spay

internal data class CardListHeaderItem(val title: Resource)

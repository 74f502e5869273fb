/*
 * Event asking for the card selection screen with a mode and a prepared card list, and it is
 * compared by both values.
 */
package app.spay

internal class ShowSelectCardScreenEvent(
    val mode: AskMode,
    val listOfCards: PreparedCardList
) : AskForFullEmissionBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowSelectCardScreenEvent) return false
        if (mode != other.mode) return false
        if (listOfCards != other.listOfCards) return false
        return true
    }

    /**
     * Folds the list hash into the mode hash with factor 31, covering the same two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + listOfCards.hashCode()
        return result
    }

    override fun toString(): String =
        "ShowSelectCardScreenEvent(mode=$mode, listOfCards=$listOfCards)"
}

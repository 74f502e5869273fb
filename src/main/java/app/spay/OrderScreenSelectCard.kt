/*
 * Carries an AskMode and a PreparedCardList as a FraudMonReviewBase subtype, and is equal to
 * another instance only when both fields match.
 */
package app.spay

class OrderScreenSelectCard(
    val mode: AskMode,
    val preparedListOfCards: PreparedCardList
) : FraudMonReviewBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderScreenSelectCard) return false

        if (mode != other.mode) return false
        if (preparedListOfCards != other.preparedListOfCards) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash is 31 * mode hash + card list hash, with no null
        // guard.
        var result = mode.hashCode()
        result = 31 * result + preparedListOfCards.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderScreenSelectCard(mode=$mode, preparedListOfCards=$preparedListOfCards)"
    }
}

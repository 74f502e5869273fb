/*
 * Holds one bank card row, passing the shared card fields up to CardItem and adding a payment id,
 * background colour, status image and precalculated bonuses. Equality and hashing use the same
 * nine fields. Two items that differ only in colour, status image or selection therefore compare
 * equal and hash alike, while toString still prints colour and status image.
 */
package app.spay

class BankCardItem(
    val paymentId: Int,
    val backgroundColor: Int,
    val statusImage: Int,
    override val numberResId: Int,
    override val pluralsResId: Int?,
    override val number: String,
    override val cardsCount: Int?,
    override val title: rw,
    override val name: String,
    val cardLogo: String?,
    override val selected: Boolean,
    override val precalculatedBonuses: Int?
) : CardItem(
    numberResId = numberResId,
    pluralsResId = pluralsResId,
    number = number,
    cardsCount = cardsCount,
    title = title,
    name = name,
    cardLogo = cardLogo
) {

    // backgroundColor, statusImage and selected take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankCardItem) return false
        // Nullable fields compare with Kotlin ==, so two nulls match and a null never matches a
        // value.
        return paymentId == other.paymentId &&
            numberResId == other.numberResId &&
            pluralsResId == other.pluralsResId &&
            number == other.number &&
            cardsCount == other.cardsCount &&
            title == other.title &&
            name == other.name &&
            cardLogo == other.cardLogo &&
            precalculatedBonuses == other.precalculatedBonuses
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order as equals; null fields add 0 and
        // Int overflow wraps silently. Example: paymentId 1 and numberResId 2 give 1*31+2 = 33
        // before the next field is folded in.
        var result = paymentId
        result = result * 31 + numberResId
        result = result * 31 + (pluralsResId ?: 0)
        result = result * 31 + number.hashCode()
        result = result * 31 + (cardsCount ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (cardLogo?.hashCode() ?: 0)
        result = result * 31 + (precalculatedBonuses?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name BankCard and leaves out selected.
     */
    override fun toString(): String =
        "BankCard(paymentId=$paymentId, backgroundColor=$backgroundColor, statusImage=$statusImage, " +
            "numberResId=$numberResId, pluralsResId=$pluralsResId, number='$number', " +
            "cardsCount=$cardsCount, title=$title, name='$name', cardLogo=$cardLogo, " +
            "precalculatedBonuses='$precalculatedBonuses')"
}

/*
 * Pairs a current amount with an optional previous amount, both FormattedMessage values, and
 * compares states field by field.
 */
package app.spay

class OrderAmountState(
    val amount: FormattedMessage,
    val oldAmount: FormattedMessage?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderAmountState) return false

        if (amount != other.amount) return false
        if (oldAmount != other.oldAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // A null oldAmount adds 0, so the hash becomes 31 * amount hash; two states with equal
        // amounts and no old amount therefore hash alike.
        result = 31 * result + (oldAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderAmountState(amount=$amount, oldAmount=$oldAmount)"
    }
}

/*
 * A Long callback: kind 0 passes the value to owner.onValue, and any other kind writes it straight
 * into owner.valueFlow.
 */
package app.spay

class LongValueHandler(val owner: LongValueOwner, val kind: Int) : Function1<Long, Unit> {
    override fun invoke(value: Long): Unit {
        when (kind) {
            0 -> {
                owner.onValue(value)
            }

            else -> {
                owner.valueFlow.value = value
            }
        }
    }
}

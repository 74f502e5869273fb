/*
 * Picks, for each data position, the first adapter whose isValid accepts the item and remembers
 * that choice per position.
 */
package app.spay

data class AdaptersState(
    val adapters: List<BindingAdapter>,
    val data: List<Any?>
) {
    /**
     * -1 marks an unresolved position; real adapter indices are never negative, so they cannot
     * collide with it.
     */
    val positionCache = Array(data.size) { -1 }

    fun findAdapterIndex(position: Int): Int {
        return when (val p = positionCache[position]) {
            -1 -> {
                val index = adapters.indexOfFirst { it.isValid(data[position]) }
                check(index != -1) {
                    "Provide adapter for type ${data[position]!!::class.java} at position: $position"
                }
                positionCache[position] = index
                index
            }
            else -> p
        }
    }
}

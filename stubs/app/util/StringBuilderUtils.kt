// Stand-in for an R8 hash-combining helper (absent from the first commit)
package app.util

object StringBuilderUtils {
    /** Adds the value's hash to the running hash and multiplies by the factor. */
    @JvmStatic
    fun combine(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

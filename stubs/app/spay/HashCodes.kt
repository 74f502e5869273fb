// Stand-in for an R8 hash-combining outline of the SPay SDK's generated hashCode methods: one step (hash + the hash of value) * multiplier
package app.spay

object HashCodes {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}

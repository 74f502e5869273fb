// Stand-in for an R8 string-concatenation helper (absent from the first commit)
package pb

object EffectsFactory {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (p in parts) sb.append(p)
        return sb.toString()
    }
}

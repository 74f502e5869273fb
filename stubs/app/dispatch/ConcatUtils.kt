// Stand-in for R8's string-concatenation outlines (app.dispatch.ConcatUtils, absent from the first
// commit) that the shrunk build shares for generated toString methods.
package app.dispatch

object ConcatUtils {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (p in parts) sb.append(p)
        return sb.toString()
    }

    /** Appends the four parts in order. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }
}

// Stand-in for R8 outlines (v.StringBuilderUtils) that the shrunk build shares for generated
// hashCode and toString methods; no library holds them.
package v

object StringBuilderUtils {
    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    @JvmStatic
    fun combineBoolean(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    @JvmStatic
    fun combineLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun builderOf(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, a: String?, b: String?): String =
        builder.append(a).append(b).toString()
}

// Stand-in for R8's StringBuilder outlines of generated toString methods: start a builder with five parts, end it with two more
package v

object StringBuilderUtils {
    @JvmStatic
    fun builderOf(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, a: String?, b: String?): String =
        builder.append(a).append(b).toString()
}

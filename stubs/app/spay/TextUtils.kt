// Stand-in for an R8 text outline of the SPay SDK (absent from the first commit): the text, or null when it is empty
package app.spay

object TextUtils {
    @JvmStatic
    fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }
}

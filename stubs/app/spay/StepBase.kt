// Stand-in for the SPay SDK's base of its payment steps (absent from the first commit): here only its text helper
package app.spay

abstract class StepBase {
    companion object {
        /** The text without surrounding blanks, or null. */
        @JvmStatic
        fun normalizeText(text: String?): String? = text?.trim()
    }
}

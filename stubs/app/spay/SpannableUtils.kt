// Stand-in for the SPay SDK's base of its view-model events and its text helper (absent from the first commit)
package app.spay

import android.content.Context

abstract class SpannableUtils {
    companion object {
        /** The text a text value stands for, in the context's resources. */
        @JvmStatic
        fun resolveText(text: TextSource, context: Context): String = SpayUtils.resolveText(text, context)
    }
}

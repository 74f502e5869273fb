// Stand-in for the SPay SDK's base of its list diff callbacks (absent from the first commit)
package app.spay

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback : DiffUtil.ItemCallback<Any>() {
    companion object {
        /** The text without surrounding blanks, or null. */
        @JvmStatic
        fun normalize(text: String?): String? = text?.trim()
    }
}

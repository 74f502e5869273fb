/*
 * An ErrorMapper whose text is always the spay_wait_a_second string resource with no format
 * arguments.
 */
package app.spay

import com.obtano.massmediablock.direct.R

internal class JustASecond : ErrorMapper() {
    private val text = FormattedMessage(R.string.spay_wait_a_second, emptyList())
    override fun getText(): FormattedMessage = text

    /**
     * Equality compares only text, which every instance builds from the same resource and an empty
     * argument list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JustASecond) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "JustASecond(text=$text)"
    }


}

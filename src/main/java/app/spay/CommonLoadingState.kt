/*
 * Loading state that always carries the same string resource message with no format arguments.
 * Equality and hashing look only at that message, and toString prints it under the CommonLoading
 * label.
 */
package app.spay

import com.obtano.massmediablock.direct.R

class CommonLoadingState : ErrorMapper() {
    private val text: FormattedMessage = FormattedMessage(R.string.spay_empty_string, emptyList())

    override fun getText(): FormattedMessage {
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonLoadingState) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "CommonLoading(text=$text)"
    }
}

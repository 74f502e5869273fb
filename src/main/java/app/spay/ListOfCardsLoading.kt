/*
 * Error mapper whose text defaults to the spay_empty_string resource with no format arguments.
 */
package app.spay

import com.obtano.massmediablock.direct.R

internal data class ListOfCardsLoading(
    private val text: FormattedMessage? = FormattedMessage(R.string.spay_empty_string, emptyList())
) : ErrorMapper() {
    override fun getText(): FormattedMessage? = text
}

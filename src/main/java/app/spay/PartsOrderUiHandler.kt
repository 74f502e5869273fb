/*
 * Flow collectors that render emitted parts-order values into the fragment's binding, each handler
 * filling one view. CommissionText shows formatted text for non-zero amounts, ItemList installs a
 * new adapter with a linear layout, and Description turns labelled ranges of a text into link
 * spans.
 */
package app.spay

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.flow.FlowCollector

internal sealed class PartsOrderUiHandler<T>(
    val fragment: PartsOrderFragment
) : FlowCollector<T> {

    class CommissionText(
        fragment: PartsOrderFragment
    ) : PartsOrderUiHandler<Int>(fragment) {

        override suspend fun emit(value: Int): Unit = fragment.run {
            // A zero value leaves the view untouched, so it is not hidden again if it was shown
            // earlier.
            if (value != 0) {
                val binding = getBinding()
                binding.commissionText.run {
                    visibility = View.VISIBLE
                    text = resolveText(
                        message = FormattedMessage(
                            format = R.string.spay_bnpl_commission_message,
                            args = listOf(value / 100)
                        ),
                        context = fragment.requireContext()
                    )
                }
            }
        }
    }

    class ItemList(
        fragment: PartsOrderFragment
    ) : PartsOrderUiHandler<List<SorterItem>>(fragment) {

        override suspend fun emit(value: List<SorterItem>): Unit = fragment.run {
            // Each emission replaces the adapter with one built from the new list.
            val itemAdapter = ItemAdapter(value)
            val binding = getBinding()

            binding.itemsList.run {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    class Description(
        fragment: PartsOrderFragment
    ) : PartsOrderUiHandler<PartsSpanData>(fragment) {

        override suspend fun emit(value: PartsSpanData): Unit = fragment.run {
            val text = value.text
            val labels = value.labels
            val ranges = value.ranges
            val textWithLinks = SpannableStringBuilder(text)
            // Each label pairs with the range at the same index, so ranges must hold at least as
            // many entries as labels.
            for ((index, label) in labels.withIndex()) {
                val span = LinkSpan(this, index, label)
                textWithLinks.setSpan(
                    span,
                    ranges[index].start,
                    ranges[index].end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            val binding = getBinding()

            binding.description.run {
                // LinkMovementMethod lets the link spans receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setText(textWithLinks, TextView.BufferType.SPANNABLE)
            }
        }
    }
}

/*
 * TextViewBinder collects flow values into a view of an SPayFragment, choosing by kind between the
 * loading text and the payment security label.
 */
package app.spay

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.view.SPayTextView

class TextViewBinder(
    val fragment: SPayFragment,
    val kind: Int,
) : FlowCollector<Any> {

    // kind selects which view of the fragment the collected value updates
    override suspend fun emit(value: Any) {
        when (this.kind) {
            0 -> {
                val ms = value as MessageState
                val binding = fragment.binding
                // A null binding means the fragment's view does not exist at this point, so
                // emitting throws instead of updating.
                if (binding == null) throw ViewBindingException.OUTSIDE_LIFECYCLE
                val loadingText: TextView = (binding as SPayFragmentBinding).loadingText
                val msg = ms.message
                val ctx = fragment.requireContext()
                loadingText.text = SpayUtils.resolveText(msg, ctx)
            }

            else -> {
                val s = value as String
                val binding = fragment.binding
                if (binding == null) throw ViewBindingException.OUTSIDE_LIFECYCLE
                val tv: SPayTextView = (binding as SPayFragmentBinding).paymentSecurity
                tv.text = s
                val nullIfEmpty = TextUtils.nullIfEmpty(s)
                // The values 0 and 8 are View.VISIBLE and View.GONE, so an empty string hides the
                // label: "" becomes null and gives 8.
                val vis = if (nullIfEmpty != null) {
                    if (nullIfEmpty.length != 0) 0 else 8
                } else 8
                tv.visibility = vis
            }
        }
    }
}

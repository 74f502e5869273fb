/*
 * Inflates the card-selection header row and wraps it in its view binding. The object has the
 * signature of a binding inflate function: inflater, optional parent, attach flag.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.obtano.massmediablock.direct.R
import androidx.viewbinding.ViewBindings
import spay.sdk.view.SPayTextView

object CardSelectionHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemCardSelectionHeaderBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): SpayRvItemCardSelectionHeaderBinding {
        // The view is inflated with attachToRoot false so the parent's layout params still apply.
        // The next line attaches it only when the flag is true, and that case requires a non-null
        // group.
        val view = inflater.inflate(R.layout.spay_rv_item_card_selection_header, group, false)
        if (booleanValue) group!!.addView(view)
        // The header text view is required. If the layout lacks it, binding fails at once, and the
        // exception message names the missing resource.
        val view1 = ViewBindings.findChildViewById<View>(view, R.id.spay_sricsh_actv_header_not_enough_money) as SPayTextView?
        if (view1 == null) {
            val resourceName = view.resources.getResourceName(R.id.spay_sricsh_actv_header_not_enough_money)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The root is cast to LinearLayoutCompat and passed twice, once as the binding's root and
        // once as a separate layout field.
        val compat = view as LinearLayoutCompat
        return SpayRvItemCardSelectionHeaderBinding(compat, view1, compat)
    }
}

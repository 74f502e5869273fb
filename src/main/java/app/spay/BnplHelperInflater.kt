/*
 * Inflates the bnpl helper list item and returns a SpayRvItemBnplHelperBinding. It matches the
 * Function3 shape of inflater, parent and attach flag, so it can be passed wherever such an
 * inflater function is expected. The view is always inflated unattached and is added to the parent
 * only when the flag is true. Required children are checked one at a time while missingId tracks
 * the current id, so a null lookup throws an error naming that view.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.functions.Function3
import com.obtano.massmediablock.direct.R
import androidx.viewbinding.ViewBindings
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.SPayTextView

object BnplHelperInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SpayRvItemBnplHelperBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): SpayRvItemBnplHelperBinding {
        val view = p1.inflate(R.layout.spay_rv_item_bnpl_helper, p2, false)
        // When p3 is true, p2 must be non-null, or the !! throws.
        if (p3) p2!!.addView(view)
        // Id of the required view that is reported when it cannot be found
        var missingId = R.id.spay_srih_aciv_helper_icon
        val helperIcon = ViewBindings.findChildViewById<View>(view, R.id.spay_srih_aciv_helper_icon) as AppCompatImageView?
        if (helperIcon != null) {
            missingId = R.id.spay_srih_actv_helper_content
            val helperContent = ViewBindings.findChildViewById<View>(view, R.id.spay_srih_actv_helper_content) as SPayTextView?
            if (helperContent != null) {
                missingId = R.id.spay_srih_actv_helper_header
                val helperHeader = ViewBindings.findChildViewById<View>(view, R.id.spay_srih_actv_helper_header) as SPayTextView?
                if (helperHeader != null) {
                    // The root is cast before the final check. The same ConstraintLayout is passed
                    // as both the first and last binding argument.
                    val layout = view as ConstraintLayout
                    missingId = R.id.spay_srih_clcv_helper_icon
                    // The card logo view is required to exist but is not stored in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.spay_srih_clcv_helper_icon) as CardLogoCompositeView?) != null) {
                        return SpayRvItemBnplHelperBinding(layout, helperIcon, helperContent, helperHeader, layout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

// Stand-in for the view binding that the build tools would generate for spay_rv_item_bnpl_helper
package app.spay

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayTextView

/**
 * Unlike generated bindings, it lacks inflate and bind.
 */
class SpayRvItemBnplHelperBinding(
    private val rootView: ConstraintLayout,
    @JvmField val helperIcon: AppCompatImageView,
    @JvmField val helperContent: SPayTextView,
    @JvmField val helperHeader: SPayTextView,
    @JvmField val root: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

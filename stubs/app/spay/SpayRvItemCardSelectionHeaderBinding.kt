// Stand-in for the view binding that the build tools would generate for spay_rv_item_card_selection_header
package app.spay

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayTextView

/**
 * Unlike generated bindings, it lacks inflate and bind.
 */
class SpayRvItemCardSelectionHeaderBinding(
    private val rootView: LinearLayoutCompat,
    @JvmField val headerNotEnoughMoney: SPayTextView,
    @JvmField val container: LinearLayoutCompat
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}

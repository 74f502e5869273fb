// Stand-in for the view binding that the build tools would generate for spay_layout_no_matching_cards
package app.spay

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/**
 * Unlike generated bindings, this stub has no inflate or bind methods.
 */
class SpayLayoutNoMatchingCardsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val spayLnmcAcivImage: AppCompatImageView,
    @JvmField val spayLnmcActvContent: SPayTextView,
    @JvmField val spayLnmcMbCancel: SPayMaterialButton,
    @JvmField val spayLnmcMbIssueCard: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

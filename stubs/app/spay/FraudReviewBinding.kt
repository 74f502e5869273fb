// Stand-in for the view binding that the build tools would generate for spay_layout_fraud_review_otp
package app.spay

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/**
 * No inflate or bind here, unlike generated view bindings.
 */
class FraudReviewBinding(
    private val rootView: LinearLayoutCompat,
    @JvmField val message: SPayTextView,
    @JvmField val title: SPayTextView,
    @JvmField val cancel: SPayMaterialButton,
    @JvmField val accept: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}

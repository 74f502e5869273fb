// Stand-in for the view binding that the build tools would generate for spay_layout_fraud_review_hint
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class FraudReviewHintBinding(
    private val rootView: ConstraintLayout,
    @JvmField val hintView: SPayTextView,
    @JvmField val hyperlink: SPayTextView,
    @JvmField val confirmButton: SPayMaterialButton,
    @JvmField val cancelButton: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** Shows the hint text. */
    fun updateHintView(text: Any?) {
        // Generated view bindings hold only view fields plus getRoot, inflate and bind, so setters
        // such as this one and updateHyperlink exist only in this stub.
        hintView.text = text?.toString()
    }

    /** Shows the hyperlink text. */
    fun updateHyperlink(text: Any?) {
        hyperlink.text = text?.toString()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FraudReviewHintBinding {
            val root = inflater.inflate(R.layout.spay_layout_fraud_review_hint, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FraudReviewHintBinding = FraudReviewHintBinding(
            root as ConstraintLayout,
            ViewBindings.findChildViewById(root, R.id.spay_lfrh_tv_hint) ?: missing(root, R.id.spay_lfrh_tv_hint),
            ViewBindings.findChildViewById(root, R.id.spay_lfrh_tv_hyperlink) ?: missing(root, R.id.spay_lfrh_tv_hyperlink),
            ViewBindings.findChildViewById(root, R.id.spay_lfrh_mb_confirm) ?: missing(root, R.id.spay_lfrh_mb_confirm),
            ViewBindings.findChildViewById(root, R.id.spay_lfrh_mb_cancel) ?: missing(root, R.id.spay_lfrh_mb_cancel)
        )

        private fun missing(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}

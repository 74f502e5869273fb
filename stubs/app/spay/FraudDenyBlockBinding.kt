// Stand-in for the view binding that the build tools would generate for spay_layout_fraud_deny_block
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

class FraudDenyBlockBinding(
    private val rootView: ConstraintLayout,
    @JvmField val failView: SPayTextView,
    @JvmField val localSessionIdView: SPayTextView,
    @JvmField val returnToShopButton: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** Shows the text of the failure. */
    fun updateFailView(text: Any?) {
        // Generated view bindings hold only view fields plus getRoot, inflate and bind, so setters
        // such as this one and updateLocalSessionIdView exist only in this stub.
        failView.text = text?.toString()
    }

    /** Shows the local session id. */
    fun updateLocalSessionIdView(text: Any?) {
        localSessionIdView.text = text?.toString()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FraudDenyBlockBinding {
            val root = inflater.inflate(R.layout.spay_layout_fraud_deny_block, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FraudDenyBlockBinding = FraudDenyBlockBinding(
            root as ConstraintLayout,
            ViewBindings.findChildViewById(root, R.id.spay_lfdb_tv_fail) ?: missing(root, R.id.spay_lfdb_tv_fail),
            ViewBindings.findChildViewById(root, R.id.spay_lfdb_tv_local_session_id) ?: missing(root, R.id.spay_lfdb_tv_local_session_id),
            ViewBindings.findChildViewById(root, R.id.spay_lfdb_mb_return_to_shop) ?: missing(root, R.id.spay_lfdb_mb_return_to_shop)
        )

        private fun missing(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}

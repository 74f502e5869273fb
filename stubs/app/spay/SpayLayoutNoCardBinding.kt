// Stand-in for the view binding that the build tools would generate for spay_layout_no_card
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import spay.sdk.view.SPayMaterialButton

class SpayLayoutNoCardBinding(
    private val rootView: View,
    @JvmField val spayLncMbCancel: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SpayLayoutNoCardBinding {
            val root = inflater.inflate(R.layout.spay_layout_no_card, parent, false)
            // When attachToParent is set but parent is null, this stub skips the add, whereas a
            // generated binding throws NullPointerException.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SpayLayoutNoCardBinding = SpayLayoutNoCardBinding(
            root,
            ViewBindings.findChildViewById(root, R.id.spay_lnc_mb_cancel)
                ?: throw NullPointerException("Missing required view with ID: spay_lnc_mb_cancel")
        )
    }
}

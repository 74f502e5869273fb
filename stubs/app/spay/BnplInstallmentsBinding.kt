// Stand-in for the view binding of the SPay SDK's BNPL installments screen (its layout is not in the first commit: spay_layout_bnpl_installments stands in for it)
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class BnplInstallmentsBinding(
    private val rootView: LinearLayout,
    @JvmField val header: SPayTextView,
    @JvmField val paymentsList: LinearLayout,
    @JvmField val graph: View,
    @JvmField val total: SPayTextView,
    @JvmField val agreementCheckBox: AppCompatCheckBox,
    @JvmField val applyButton: SPayMaterialButton,
    @JvmField val declineButton: SPayMaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BnplInstallmentsBinding {
            val root = inflater.inflate(R.layout.spay_layout_bnpl_installments, parent, false)
            // With attachToParent true and a null parent, this stub quietly skips the attach. A
            // binding class generated by the view binding build feature calls parent.addView here
            // and throws.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): BnplInstallmentsBinding = BnplInstallmentsBinding(
            root as LinearLayout,
            find(root, R.id.spay_sbi_actv_header),
            find(root, R.id.spay_sbi_ll_payments),
            find(root, R.id.spay_sbi_v_graph),
            find(root, R.id.spay_sbi_actv_total),
            find(root, R.id.spay_sbi_chck_agreement),
            find(root, R.id.spay_sbi_mb_apply),
            find(root, R.id.spay_sbi_mb_decline)
        )

        private fun <T : View> find(root: View, id: Int): T = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}

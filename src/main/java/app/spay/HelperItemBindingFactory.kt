/*
 * Inflates the helper row layout into a HelperItemBinding, optionally adding it to parent, after
 * checking that four child views exist. Each lookup goes through h_2.O and must yield a non-null
 * view of the cast type. The first missing view aborts with a NullPointerException that carries
 * its resource name.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtano.massmediablock.direct.R
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2
import spay.sdk.view.CardLogoCompositeView

public object HelperItemBindingFactory : FunctionReferenceImpl(
    3,
    HelperItemBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemHelperBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> HelperItemBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HelperItemBinding {
        // The view is inflated unattached and added by hand, so it is attached at most once; a
        // true attachToParent with a null parent throws on parent!!.
        val view = layoutInflater.inflate(R.layout.spay_rv_item_helper, parent, false)
        if (attachToParent) parent!!.addView(view)

        // id always holds the view looked up last, so a missing one can be reported by name
        var id = R.id.spay_srih_aciv_helper_icon
        val aciv = h_2.O(view, id) as AppCompatImageView?

        if (aciv != null) {
            id = R.id.spay_srih_actv_helper_content
            val actvHelperContent = h_2.O(view, id) as AppCompatTextView?

            if (actvHelperContent != null) {
                id = R.id.spay_srih_actv_helper_header
                val actvHelperHeader = h_2.O(view, id) as AppCompatTextView?

                if (actvHelperHeader != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val rootView = view as ConstraintLayout
                    id = R.id.spay_srih_clcv_helper_icon
                    val clcvHelperIcon = h_2.O(view, id) as CardLogoCompositeView?

                    if (clcvHelperIcon != null) {
                        return HelperItemBinding(
                            rootView,
                            aciv,
                            actvHelperContent,
                            actvHelperHeader,
                            rootView
                        )
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: "
            .plus(view.resources.getResourceName(id)))
    }
}

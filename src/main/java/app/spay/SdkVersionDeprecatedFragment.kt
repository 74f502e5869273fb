/*
 * Error screen built from one layout with a clickable card. inject pulls dependencies from the SDK
 * component, createBinding inflates the layout and checks its required views, and setupListeners
 * wires the card click. setupListeners throws if viewBinding is not yet set.
 */
package app.spay

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.obtano.massmediablock.direct.R
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.Ref
import spay.sdk.view.SPayTextView

class SdkVersionDeprecatedFragment : BaseSPayFragment<WebViewErrorHandler, CardViewHolder>() {

    override fun getFragmentClass(): Class<WebViewErrorHandler> = WebViewErrorHandler::class.java

    override fun inject() {
        val component = SPayInternal.component
        // Without an initialized component, both fields stay unassigned and nothing is thrown.
        if (component != null) {
            val graph = component.graph
            sendAndPerform = graph.paymentMethods.get()
            sLogger = graph.dataContract.get()
        }
    }

    override fun setupListeners() {
        val binding = viewBinding ?: throw BindingErrors.missingBinding
        // A fresh LongRef is created on each call, so the listener's stored value starts from zero
        // every time listeners are set up.
        binding.card.setOnClickListener(FragmentClickListener(Ref.LongRef(), this, 1))
    }

    /**
     * Создает [ViewBinding] для фрагмента.
     *
     * Бросает [NullPointerException], если в разметке нет обязательного view.
     */
    override fun createBinding(): CardViewHolder {
        val bindingView = layoutInflater.inflate(R.layout.spay_layout_sdk_version_deprecated_error, null, false)
        // missingId tracks the first required view not found, checked in the order text, card,
        // error text. For example, a missing card makes the exception name
        // spay_slsvde_cv_to_payment_methods.
        var missingId = R.id.spay_slsvde_actv_to_payment_methods
        if (ViewBindings.findChildViewById<SPayTextView>(bindingView, R.id.spay_slsvde_actv_to_payment_methods) != null) {
            missingId = R.id.spay_slsvde_cv_to_payment_methods
            val card = ViewBindings.findChildViewById<CardView>(bindingView, R.id.spay_slsvde_cv_to_payment_methods)
            if (card != null) {
                val root = bindingView as FrameLayout
                if (ViewBindings.findChildViewById<SPayTextView>(bindingView, R.id.spay_slsvde_tv_otp_error) != null) {
                    return CardViewHolder(root, card)
                }
                missingId = R.id.spay_slsvde_tv_otp_error
            }
        }
        val resourceName = bindingView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

/*
 * Fragment for the OTP error layout; its one wired control is the button that leads back to
 * payment methods. createBinding inflates the layout and checks that the required views exist
 * before building the binding. inject takes the view-model factory and data contract from the
 * payments component when callbacks are set, and setupViews attaches the click listener once a
 * binding exists.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.widget.ActionClickListener
import com.airbnb.lottie.LottieAnimationView
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class OtpErrorScreen : BaseFragment<SPayStore, OtpErrorBinding>() {

    override fun createBinding(): x6.a_2 {

        val w = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)

        // Id of the first missing view, used for the error message
        var id = R.id.spay_sloe_actv_subtitle
        // Views are checked in the order subtitle, title, animation, button. id always holds the
        // view being checked, so the exception names the first missing view.
        if (h_2.O<SPayTextView>(w, R.id.spay_sloe_actv_subtitle) != null) {
            id = R.id.spay_sloe_actv_title
            if (h_2.O<SPayTextView>(w, R.id.spay_sloe_actv_title) != null) {
                val layout = w as ConstraintLayout
                id = R.id.spay_sloe_lottie_failure
                if (h_2.O<LottieAnimationView>(w, R.id.spay_sloe_lottie_failure) != null) {
                    id = R.id.spay_sloe_mb_to_payment_methods_button
                    val button = h_2.O<SPayMaterialButton>(w, R.id.spay_sloe_mb_to_payment_methods_button)
                    if (button != null) {
                        return OtpErrorBinding(layout, button)
                    }
                }
            }
        }
        val resourceName = w.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun viewModelClass(): Class<SPayStore> {
        return SPayStore::class.java
    }

    /**
     * When paymentsCallbacks is null nothing is injected, and the factory and contract keep
     * whatever values they already had.
     */
    override fun inject() {
        BodyConverter.paymentsCallbacks?.let {
            val component = it.component
            viewModelFactory = component.viewModelFactoryProvider.get() as SPayViewModelFactory
            dataContract = component.dataContractProvider.get() as SPayDataContract
        }
    }

    override fun setupViews() {
        // setupViews needs createBinding to have run first, or it throws.
        val b = this.binding ?: throw BindingErrors.NOT_INITIALIZED
        (b as OtpErrorBinding).toPaymentMethodsButton.setOnClickListener(ActionClickListener(this, 5))
    }
}

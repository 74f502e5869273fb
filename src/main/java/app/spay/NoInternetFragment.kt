/*
 * Shows the no-internet screen. It inflates a layout into a binding, checking each required view,
 * and attaches a shared click listener class to the two buttons. It plays a failure sound when
 * listeners are set up. The interactor and data contract are taken from the component graph, but
 * only when a component is present.
 */
package app.spay

import android.media.MediaPlayer
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.obtano.massmediablock.direct.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class NoInternetFragment : BaseFragment<NoInternetViewModel, NoInternetBinding>() {

    override fun getViewModelClass(): Class<NoInternetViewModel> {
        return NoInternetViewModel::class.java
    }

    override fun setupListeners() {
        // A null binding throws the base fragment's bindingNotInitialized error, so the binding
        // has to be set before this runs.
        with((binding ?: throw FragmentErrors.bindingNotInitialized) as NoInternetBinding) {
            // Both buttons use the same listener class and are told apart only by the integer: 1
            // for payment methods, 0 for try again.
            toPaymentMethodsButton.setOnClickListener(BindingClickListener(this@NoInternetFragment, 1))
            tryAgainButton.setOnClickListener(BindingClickListener(this@NoInternetFragment, 0))
            // The sound plays each time listeners are set up, not only the first time the screen
            // is shown.
            val payFailureSound = MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound)
            payFailureSound.start()
        }
    }

    override fun injectDependencies() {
        // With no component set, the block is skipped and both fields keep whatever values they
        // already had.
        SPayComponentManager.component?.let {
            val graph = it.graph
            sPayInteractor = graph.fragmentInteractorProvider.get() as FragmentInteractor
            sPayDataContract = graph.dataContractProvider.get() as StateHolder
        }
    }

    override fun inflateBinding(): x6.a_2 {
        // Inflated with no parent, so layout params from the XML root are not applied and the view
        // is not attached here.
        val mainView = layoutInflater.inflate(R.layout.spay_layout_no_internet, null, false)
        // A missing required view fails fast with its resource name. Title, subtitle and animation
        // are only checked and are not stored in the binding.
        val actvSubtitle = mainView.findViewById<SPayTextView>(R.id.spaySlniActvSubtitle)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.spaySlniActvSubtitle))
        val actvTitle = mainView.findViewById<SPayTextView>(R.id.spaySlniActvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.spaySlniActvTitle))
        val lottieFailure = mainView.findViewById<LottieAnimationView>(R.id.spaySlniLottieFailure)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.spaySlniLottieFailure))
        val mbToPaymentMethodsButton = mainView.findViewById<SPayMaterialButton>(R.id.spaySlniMbToPaymentMethodsButton)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.spaySlniMbToPaymentMethodsButton))
        val mbTryAgainButton = mainView.findViewById<SPayMaterialButton>(R.id.spaySlniMbTryAgainButton)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.spaySlniMbTryAgainButton))
        // Assumes the layout root is a ConstraintLayout and throws ClassCastException otherwise.
        val clMainContainer = mainView as ConstraintLayout

        return NoInternetBinding(
            mainView = clMainContainer,
            toPaymentMethodsButton = mbToPaymentMethodsButton,
            tryAgainButton = mbTryAgainButton,
        )
    }
}

/*
 * Inflates the fraud review OTP layout into a binding of its root, message, title, cancel and
 * confirm views. If a view is missing, it fails with the name of the first one not found. Confirm
 * and cancel clicks go to the view model. The view model's UI state is collected for the view's
 * lifetime and written into the title and message texts. Fragment start and stop are reported to
 * the view model as screen events, and the navigator and data contract come from the payment
 * callbacks' component when one is set.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import mf.j0_2 as ReadOnlyFlow
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

internal class FraudReviewFragment : BaseFragment<FraudReviewViewModel, FraudReviewBinding>() {

    override fun createBinding(): ViewBinding {
        // Inflated without a parent, so the layout's root becomes the binding's root rather than
        // being attached to a container here.
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_review_otp, null, false)
        // Tracks the view being looked up, so the error names the first missing one
        var id = R.id.spay_fro_actv_message
        val message = ViewBindings.findChildViewById<View>(
            view,
            R.id.spay_fro_actv_message
        ) as SPayTextView?
        if (message != null) {
            id = R.id.spay_fro_actv_title
            val title = ViewBindings.findChildViewById<View>(
                view,
                R.id.spay_fro_actv_title
            ) as SPayTextView?
            if (title != null) {
                // The root is cast only after message and title are found, so a root of another
                // type throws ClassCastException instead of the missing-view error.
                val root = view as LinearLayoutCompat
                id = R.id.spay_fro_mb_cancel
                val cancel = ViewBindings.findChildViewById<View>(
                    view,
                    R.id.spay_fro_mb_cancel
                ) as SPayMaterialButton?
                if (cancel != null) {
                    id = R.id.spay_fro_mb_confirm
                    val accept = ViewBindings.findChildViewById<View>(
                        view,
                        R.id.spay_fro_mb_confirm
                    ) as SPayMaterialButton?
                    if (accept != null) {
                        return FraudReviewBinding(root, message, title, cancel, accept)
                    }
                }
            }
        }
        // The id names the lookup that failed: for example, if the title lookup returns null, id
        // is still spay_fro_actv_title when this line runs.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass(): Class<FraudReviewViewModel> {
        return FraudReviewViewModel::class.java
    }

    override fun setupListeners() {
        requireBinding {
            accept.setOnClickListener {
                viewModel.onConfirmClick()
            }
            cancel.setOnClickListener {
                viewModel.onCancelClick()
            }
        }
    }

    override fun injectDependencies() {
        // With no callbacks set, nothing is assigned and both fields keep their previous values.
        BodyConverter.paymentsCallbacks?.also { callbacks ->
            callbacks.component.run {
                navigator = navigatorProvider.get()
                sPayDataContract = dataContractProvider.get()
            }
        }
    }

    override fun observeState() {
        val uiState = ReadOnlyFlow(viewModel.uiState, 0)
        // Collection is tied to the view lifecycle's scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is cast to UiState, and any other type throws and ends the
            // collection.
            uiState.collect { state -> state as FraudReviewViewModel.UiState
                requireBinding {
                    message.text = state.message
                    title.text = state.title
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(
            message = BodyConverter.screenStarted
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(
            message = BodyConverter.screenStopped
        )
    }

}

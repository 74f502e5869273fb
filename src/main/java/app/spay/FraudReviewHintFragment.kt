/*
 * Shows the fraud review hint screen. It renders the description and hyperlink flows of
 * StatusChecker and routes confirm, cancel and hyperlink taps back to it. Dependencies come from
 * the callbacks component, and onStart and onStop report START and STOP.
 */
package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Fragment showing the fraud review hint with confirm and cancel buttons and a hyperlink.
 *
 */
internal class FraudReviewHintFragment : BaseFragment<StatusChecker, FraudReviewHintBinding>() {

    /**
     * Returns early, leaving the factory and state holder unset, when no payments callbacks exist.
     */
    override fun inject() {
        val callbacks = BodyConverter.paymentsCallbacks ?: return
        with(callbacks.component) {
            viewModelFactory = viewModelFactoryProvider.get()
            stateHolder = stateHolderProvider.get()
        }
    }

    override fun getViewModelClass() = StatusChecker::class.java

    override fun createBinding() = FraudReviewHintBinding.inflate(layoutInflater)

    override fun observeData() {
        with(binding) {
            // Each flow runs in its own view-lifecycle coroutine, since a collect suspends until
            // its flow ends.
            viewLifecycleOwner.lifecycleScope.launch {
                mf.j0_2(viewModel.descriptionFlow, 0).collect { updateHintView(it) }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                mf.j0_2(viewModel.hyperlinkFlow, 0).collect { updateHyperlink(it) }
            }
        }
    }

    override fun setListeners() = with(binding) {
        confirmButton.setOnClickListener { viewModel.onConfirmButtonClicked() }
        cancelButton.setOnClickListener { viewModel.onCancelButtonClicked() }
        hyperlink.setOnClickListener { viewModel.onHyperlinkClicked() }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenEvent(BodyConverter.START)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenEvent(BodyConverter.STOP)
    }
}

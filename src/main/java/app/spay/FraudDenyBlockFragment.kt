/*
 * Shows the fraud deny block. It renders scenario data and the local session id from
 * AuthInteractor flows and sends the return-to-shop click back to it. Dependencies come from the
 * callbacks component, and onStart and onStop report UI_ATTACHED and UI_DETACHED.
 */
package app.spay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Fragment showing the fraud deny block with a "Return to shop" button.
 *
 */
internal class FraudDenyBlockFragment :
    BaseFragment<AuthInteractor, FraudDenyBlockBinding>() {

    /**
     * Without registered payments callbacks, the factory and state holder stay unset.
     */
    override fun inject() {
        val callbacks = BodyConverter.paymentsCallbacks ?: return
        with(callbacks.component) {
            viewModelFactory = viewModelFactoryProvider.get()
            stateHolder = stateHolderProvider.get()
        }
    }

    override fun getViewModelClass() = AuthInteractor::class.java

    override fun createBinding() = FraudDenyBlockBinding.inflate(layoutInflater)

    override fun observeData() {
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Scenario data passes through mf.j0_2 with 0 first, while the session id flow is
                // collected as is, each in its own coroutine.
                mf.j0_2(viewModel.scenarioDataFlow, 0).collect { updateFailView(it) }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.localSessionIdFlow.collect { updateLocalSessionIdView(it) }
            }
        }
    }

    override fun setListeners() {
        binding.returnToShopButton.setOnClickListener {
            viewModel.onReturnToShopButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenEvent(BodyConverter.UI_ATTACHED)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenEvent(BodyConverter.UI_DETACHED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after the base onViewCreated has run.
        setListeners()
    }
}

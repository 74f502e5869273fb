/*
 * Drives the BNPL installments screen by binding view-model flows to views and sending user
 * actions back to the view model. inject takes the view-model factory and state holder from the
 * callbacks component. observeData starts one collector per flow on the view lifecycle scope.
 * setupViews wires the agreement checkbox and the apply and decline buttons. onStart and onStop
 * report START and STOP.
 */
package app.spay

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A fragment that represents a screen for showing BNPL (Buy Now Pay Later) installments details.
 *
 */
internal class BnplInstallmentsFragment :
    BaseFragment<BnplInstallmentsViewModel, BnplInstallmentsBinding>() {

    /**
     * Returns early, leaving viewModelFactory and stateHolder unset, when no payments callbacks
     * are registered.
     */
    override fun inject() {
        val callbacks = BodyConverter.paymentsCallbacks ?: return
        with(callbacks.component) {
            viewModelFactory = viewModelFactoryProvider.get()
            stateHolder = stateHolderProvider.get()
        }
    }

    override fun getViewModelClass(): Class<BnplInstallmentsViewModel> =
        BnplInstallmentsViewModel::class.java

    override fun createBinding() = BnplInstallmentsBinding.inflate(layoutInflater)

    override fun observeData() {
        // Each flow gets its own coroutine because collect suspends until its flow ends, so
        // sharing one would stall later collectors; all of them are cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // The first four flows pass through mf.j0_2 with 0 before collection, while the last
            // three are collected directly.
            mf.j0_2(viewModel.applyButtonFlow, 0).collect { updateApplyButton(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mf.j0_2(viewModel.totalFlow, 0).collect { updateTotal(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mf.j0_2(viewModel.headerFlow, 0).collect { updateHeader(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mf.j0_2(viewModel.agreementFlow, 0).collect { updateAgreement(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bnplPaymentsFlow.collect { updateList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.graphVisibilityFlow.collect { visibility -> updateGraph(visibility) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonVisibilityFlow.collect {
                // One flag drives both buttons, and false hides them as GONE.
                binding.applyButton.isVisible = it
                binding.declineButton.isVisible = it
            }
        }
    }

    override fun setupViews() {
        // Ticking or unticking the agreement decides whether the apply button is enabled.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setApplyButtonEnability(isChecked)
        }
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenEvent(BodyConverter.START)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenEvent(BodyConverter.STOP)
    }

    override fun setListeners() = with(binding) {
        applyButton.setOnClickListener {
            viewModel.onApplyButtonClicked()
        }
        declineButton.setOnClickListener {
            viewModel.onDeclineButtonClicked()
        }
    }
}

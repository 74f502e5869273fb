/*
 * Screen fragment that inflates the fraud review layout, takes its view model factory and data
 * contract from an injected component, and collects the view model's fraudReviewView state while
 * its view is alive.
 */
package app.spay

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.launch

class FraudReviewFragment2 : BaseFragment<SPayStateViewModel, FraudReviewBinding>() {

    override fun createViewBinding(): FraudReviewBinding {
        // The inflated root is cast to FragmentContainerView, so a layout with another root type
        // throws ClassCastException here.
        val container = (layoutInflater.inflate(R.layout.spay_fragment_fraud_review, null, false)
            ?: throw NullPointerException("rootView")) as FragmentContainerView
        return FraudReviewBinding(container)
    }

    override fun startStateCollection() {
        val stateFlow = obtainViewModel().fraudReviewView
        // Launching in the view lifecycle scope cancels collection when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCoroutine(this, mf.j0_2(stateFlow, 0), null, this))
    }

    override fun injectDependencies() {
        // When paymentsCallbacks or its component is null, neither field is assigned.
        BodyConverter.paymentsCallbacks?.component?.let { component ->
            this.viewModelFactory = component.viewModelFactoryProvider.get() as SPayViewModelFactory
            this.dataContract = component.dataContractProvider.get() as SPayDataContract
        }
    }

    override fun getViewModelClass(): Class<SPayStateViewModel> = SPayStateViewModel::class.java
}

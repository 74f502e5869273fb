/*
 * Shows the no-card screen and reacts to its view model. A cancel button acts as a back press.
 * Injection fills the configuration and event sink from the payments callbacks component. Two
 * flows from the view model pop the back stack: one leaves past the order screen, the other
 * returns to the card list. Both collectors need the binding to exist and run in the view
 * lifecycle's scope.
 */
package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NoCardFragment : BaseFragment<NoCardViewModel, SpayLayoutNoCardBinding>() {
    override fun createBinding() = SpayLayoutNoCardBinding.inflate(layoutInflater)

    override fun getViewModelClass() = NoCardViewModel::class.java

    override fun bindListeners() {
        // With no binding, the throw stops the listener setup.
        val binding = this.binding ?: throw MissingBindingException
        binding.spayLncMbCancel.setOnClickListener { onBackPressed() }
    }

    override fun inject() {
        // If the payments callbacks or their component are null, nothing is assigned and both
        // fields keep their prior values.
        BodyConverter.paymentsCallbacks?.component
            ?.apply {
                configHolder = configHolderProvider.get()
                eventSink = eventSinkProvider.get()
            }
    }

    override fun observeState() {
        // The binding has to exist before the state is observed
        this.binding ?: throw MissingBindingException

        val goToOrderScreenEvent = (requireState() as NoCardViewModel).goToOrderScreenEvent
        // The view lifecycle's scope stops this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            goToOrderScreenEvent.collect {
                // inclusive = true removes the OrderScreen entry as well as everything above it.
                navController.popBackStack(clazz = OrderScreen::class, inclusive = true)
            }
        }

        // Null emissions are dropped, so only non-null values trigger navigation.
        val toList = (requireState() as NoCardViewModel).toList.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            toList.collect {
                // inclusive = false keeps ListOfCards on top of the stack after the pop.
                navController.popBackStack(clazz = ListOfCards::class, inclusive = false)
            }
        }
    }
}

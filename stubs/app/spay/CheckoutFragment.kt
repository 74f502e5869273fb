// Stand-in for the SPay SDK's checkout screen and its view model (absent from the first commit): what the files that name them call
package app.spay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class CheckoutFragment : Fragment() {
    abstract fun viewModel(): CheckoutViewModel
}

abstract class CheckoutViewModel : ViewModel() {
    abstract fun handleEvent(event: Any)
}

/** The checkout screen's events that EventForwarder sends. */
enum class PendingRequest { viewClicked }

data class OnCloseHintClickEvent(val item: HintHelperItem)

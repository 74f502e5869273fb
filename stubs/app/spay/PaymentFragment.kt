// Stand-in for the SPay SDK's payment screen (absent from the first commit): a Fragment with its view model
package app.spay

import androidx.fragment.app.Fragment

abstract class PaymentFragment : Fragment() {
    abstract val viewModel: Any
}

// Stand-in for the SPay SDK's view model of its payment screen (absent from the first commit)
package app.spay

import androidx.lifecycle.ViewModel

abstract class PaymentViewModel : ViewModel() {
    abstract fun onAction(action: ScreenAction)
}

// Stand-in for the SPay SDK's view model of its BNPL installments screen (absent from the first commit): what its screen uses
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class BnplInstallmentsViewModel : ViewModel() {
    abstract val applyButtonFlow: Flow<CharSequence?>
    abstract val totalFlow: Flow<CharSequence?>
    abstract val headerFlow: Flow<CharSequence?>
    abstract val agreementFlow: Flow<CharSequence?>
    abstract val bnplPaymentsFlow: Flow<List<CharSequence>>
    abstract val graphVisibilityFlow: Flow<Boolean>
    abstract val buttonVisibilityFlow: Flow<Boolean>

    abstract fun onScreenEvent(event: String)
    abstract fun onApplyButtonClicked()
    abstract fun onDeclineButtonClicked()
}

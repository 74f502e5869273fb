// Stand-in for the SPay SDK's view model of its FraudMon deny screen (absent from the first commit): what its screen and coroutine frame use
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class AuthInteractor : ViewModel() {
    abstract val scenarioDataFlow: Flow<CharSequence?>
    abstract val localSessionIdFlow: Flow<CharSequence?>

    abstract suspend fun awaitResult(): Any?
    abstract fun onReturnToShopButtonClicked()
    abstract fun onScreenEvent(event: String)
}

// Stand-in for the SPay SDK's FraudMon review view model (absent from the first commit): what its screen and coroutine frame use
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class FraudReviewViewModel : ViewModel() {
    /** The texts the review screen shows. */
    class UiState(@JvmField val message: CharSequence?, @JvmField val title: CharSequence?)

    abstract val uiState: Flow<UiState>

    abstract suspend fun load(): Any?
    abstract fun onConfirmClick()
    abstract fun onCancelClick()
    abstract fun handleEvent(message: String)
}

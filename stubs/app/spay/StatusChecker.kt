// Stand-in for the SPay SDK's view model of its FraudMon hint screen (absent from the first commit)
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class StatusChecker : ViewModel() {
    abstract val descriptionFlow: Flow<CharSequence?>
    abstract val hyperlinkFlow: Flow<CharSequence?>

    abstract suspend fun check(): Any?
    abstract fun onConfirmButtonClicked()
    abstract fun onCancelButtonClicked()
    abstract fun onHyperlinkClicked()
    abstract fun onScreenEvent(event: String)
}

// Stand-in for the SPay SDK's view model of its sandbox-bank screen (absent from the first commit): it keeps the last timer value and gives the screen its state flow
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class SessionStep : ViewModel() {
    var lastValue: Long = 0L
    abstract val onValueChanged: (Long) -> Unit
    abstract val flow: Flow<Any?>
    abstract fun onAction()
}

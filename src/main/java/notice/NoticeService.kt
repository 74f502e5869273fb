/*
 * Shows snackbar notices one at a time: showNotice cancels the previous job, stores the new state
 * for Compose readers, and launches a short snackbar in the supplied scope.
 */
package notice

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

class NoticeService(
    @JvmField val hostState: SnackbarHostState,
    @JvmField val scope: CoroutineScope,
)  {
    @JvmField
    val stateFlow: MutableState<NoticeState> = mutableStateOf(NoticeState.NORMAL)

    @JvmField
    var currentJob: Job? = null

    fun showNotice(state: NoticeState, message: String) {
        // Cancelling first lets the newest message replace an earlier one.
        currentJob?.cancel(null)
        stateFlow.value = state

        currentJob = scope.launch { hostState.showSnackbar(message, duration = SnackbarDuration.Short) }
    }

}

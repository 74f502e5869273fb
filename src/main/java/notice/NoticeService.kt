package notice

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState as ReadableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope as StateProvider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState as ButtonShape

class NoticeService(
    @JvmField val hostState: ButtonShape,
    @JvmField val scope: StateProvider,
)  {
    @JvmField
    val stateFlow: ReadableState<NoticeState> = mutableStateOf(NoticeState.NORMAL)

    @JvmField
    var currentJob: Job? = null

    fun showNotice(state: NoticeState, message: String) {
        // The previous job is cancelled first, so only the latest notice's job keeps running.
        currentJob?.cancel(null)
        // The state is set before launching, so readers see it at once.
        stateFlow.value = state

        currentJob = scope.launch { hostState.showSnackbar(message, duration = SnackbarDuration.Short) }
    }

}

package notice

import runtime.ComposerUtils
import runtime.ReadableState
import app.state2.CoroutineLauncher
import app.state2.Job
import app.state2.StateProvider
import ru.fp.sdk.corext.UnifiedSuspendLambda
import material.ButtonShape

class NoticeService(
    @JvmField val hostState: ButtonShape,
    @JvmField val scope: StateProvider,
)  {
    @JvmField
    val stateFlow: ReadableState<NoticeState> = ComposerUtils.stateOf(NoticeState.NORMAL)

    @JvmField
    var currentJob: Job? = null

    fun showNotice(state: NoticeState, message: String) {
        // The previous job is cancelled first, so only the latest notice's job keeps running.
        currentJob?.cancel(null)
        // The state is set before launching, so readers see it at once.
        stateFlow.value = state

        currentJob = CoroutineLauncher.launch(scope, null, null, UnifiedSuspendLambda(this, message, null, 14), 3)
    }

}

// Stand-in for the SPay SDK's base of its screen view models (absent from the first commit): it takes the screen's events and keeps the analytics events it submits
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class SPayViewModel(
    val environment: SPayEnvironment?,
    val stateHolder: Any?,
    val reducer: ColorUtils?
) : ViewModel() {
    private val submitted = MutableSharedFlow<Pair<Any, Any?>>(extraBufferCapacity = 64)

    /** The analytics events submitted so far, as they come. */
    val submittedEvents: SharedFlow<Pair<Any, Any?>> get() = submitted

    open fun handleEvent(event: SpayUtils) {}

    fun sendEvent(event: SpayUtils) = handleEvent(event)

    fun submitEvent(event: Any, extra: Any?) {
        submitted.tryEmit(event to extra)
    }
}

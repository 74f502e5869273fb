// Stand-in for the March MVI runtime's screen-state sink as the SDK files name it (app.dispatch.ScreenStateHolder, in no first-commit file; the library is not served).
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Takes the screen's next state or event. */
abstract class ScreenStateHolder {
    /** The sink in its compiled form: the result, or COROUTINE_SUSPENDED and later a resume of continuation. */
    abstract fun invoke(value: Any?, continuation: Continuation<Any?>): Any?

    @JvmName("invokeSuspending")
    suspend operator fun invoke(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(value, it) }
}

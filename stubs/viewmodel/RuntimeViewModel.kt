// Stand-in for the March MVI library's RuntimeViewModel under the package some SDK files import (viewmodel, not served); zi.h_2 does the work.
package viewmodel

/** A March view model: handleAction (also named dispatch) hands an action to the reducer. */
open class RuntimeViewModel<S, A, E>(
    initial: zi.g_2<S, A>,
    reducer: (S, A) -> zi.g_2<S, A>,
) : zi.h_2<S, A, E>(initial, reducer) {
    fun handleAction(action: A) = e(action)

    fun dispatch(action: A) = e(action)

    /** Hands action to the reducer, whatever its declared type (the same as handleAction). */
    @Suppress("UNCHECKED_CAST")
    fun send(action: Any?) = e(action as A)
}

// Stand-in for the March MVI library's RuntimeViewModel under the package some SDK files import (runtime, not served); zi.h_2 does the work.
package runtime

/** A March view model: handleAction (also named dispatch) hands an action to the reducer. */
open class RuntimeViewModel<S, A, E>(
    initial: zi.g_2<S, A>,
    reducer: (S, A) -> zi.g_2<S, A>,
) : zi.h_2<S, A, E>(initial, reducer) {
    fun handleAction(action: A) = e(action)

    fun dispatch(action: A) = e(action)
}

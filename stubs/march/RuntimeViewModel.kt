// Stand-in for the March MVI library's RuntimeViewModel under the package some SDK files import (march, not served); zi.h_2 does the work.
package march

/** A March view model: handleAction hands an action to the reducer. */
open class RuntimeViewModel<S, A, E>(
    initial: zi.g_2<S, A>,
    reducer: (S, A) -> zi.g_2<S, A>,
) : zi.h_2<S, A, E>(initial, reducer) {
    fun handleAction(action: A) = e(action)
}

// Stand-in for the March MVI library's RuntimeViewModel under the package some SDK files import (runtime, not served); it is viewmodel.RuntimeViewModel.
package runtime

open class RuntimeViewModel<S, A, E>(
    initial: zi.g_2<S, A>,
    reducer: (S, A) -> zi.g_2<S, A>,
) : viewmodel.RuntimeViewModel<S, A, E>(initial, reducer)

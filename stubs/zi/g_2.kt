// Stand-in for the March MVI library's reducer result (Out: the next state and the commands to run), which is not served.
package zi

/**
 * What a reducer returns for one (state, action) pair: the next [state] and the [commands] the
 * view model runs next; a command may answer with an action, which goes back to the reducer.
 */
open class g_2<S, A>(
    @JvmField val b: List<suspend () -> A?>,
    @JvmField val a: S
) {
    val commands: List<suspend () -> A?> get() = b
    val state: S get() = a
}

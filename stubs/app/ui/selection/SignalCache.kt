// Stand-in for the controller whose suspend tryMutate TryMutateContinuation resumes (app.ui.selection.SignalCache, in no first-commit file; no served class matches it): that one member.
package app.ui.selection

abstract class SignalCache {
    abstract suspend fun tryMutate(value: Long, p1: Any?): Any?
}

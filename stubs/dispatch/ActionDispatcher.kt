// Stand-in for the March MVI runtime's action sink as the SDK files name it (dispatch.ActionDispatcher; the library is not served).
package dispatch

/** Hands an action or state to the screen. */
interface ActionDispatcher {
    /** Hands [action] on from a coroutine, suspending until the screen has taken it. */
    suspend operator fun invoke(action: Any)

    /** Hands [action] on from a UI callback, without waiting. */
    fun send(action: Any)
}

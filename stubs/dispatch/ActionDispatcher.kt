// Stand-in for the March MVI runtime's action sink as the SDK files name it (dispatch.ActionDispatcher; the library is not served).
package dispatch

/** Hands an action or state to the screen. */
fun interface ActionDispatcher {
    suspend operator fun invoke(action: Any)
}

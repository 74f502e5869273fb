package app.spay

/**
 * Action bound to a [ViewActionHost]: action 0 sets the host state to -1, any other action invokes the host callback.
 */
internal class ViewActionFunction(
    private val host: ViewActionHost,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Action 0 never runs the callback. Every other value does, including negatives.
            0 -> host.state.value = -1L
            else -> host.callback.invoke()
        }
    }
}

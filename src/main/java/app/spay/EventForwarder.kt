package app.spay

/**
 * Forwards a view event of [owner] to its view model; [kind] selects which event is sent.
 */
class EventForwarder(
    val owner: CheckoutFragment,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> owner.viewModel().handleEvent(PendingRequest.viewClicked)
            else -> owner.viewModel().handleEvent(OnCloseHintClickEvent(p1 as HintHelperItem))
        }
    }
}

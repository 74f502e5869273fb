/*
 * When invoked, sends ScreenAction.FOURTH to the owner's view model, which is cast to
 * PaymentViewModel.
 */
package app.spay

class SendEventAction(
    val owner: PaymentFragment,
) : () -> Unit {
    override fun invoke() {
        (owner.viewModel as PaymentViewModel).onAction(ScreenAction.FOURTH)
    }
}

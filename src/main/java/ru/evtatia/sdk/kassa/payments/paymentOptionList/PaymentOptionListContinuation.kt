/*
 * Runs one action on a shared PaymentOptionListState chosen by an integer case and returns a
 * loosely typed result: the repository's payment options, Done after logout, or Unit after sending
 * a value to the screen state holder.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class PaymentOptionListContinuation(
    private val state: PaymentOptionListState,
    private val caseIndex: Int,
) {
    // caseIndex picks which of the state's actions this call runs
    suspend operator fun invoke(): Any? = when (caseIndex) {
        // Only these cases pass the state's token; cases 5, 6, 7 and 9 pass null.
        0, 2, 3 -> state.repository.loadPaymentOptions(state.paymentParameters.amount, state.token)
        8 -> {
            state.screenStateHolder(ScreenKeys)
            Unit
        }
        4 -> {
            state.logout.logout()
            Done
        }
        1 -> with(state) {
            logout.logout()
            // With exactly one payment method type, case 1 ends with ScreenKeys and Done instead
            // of a reload without the token.
            if (paymentParameters.paymentMethodTypes.size == 1) {
                screenStateHolder(ScreenKeys)
                Done
            }
            else repository.loadPaymentOptions(paymentParameters.amount, null)
        }
        5, 6, 7, 9 -> state.repository.loadPaymentOptions(state.paymentParameters.amount, null)
        else -> {
            state.screenStateHolder(SignalCache)
            Unit
        }
    }
}

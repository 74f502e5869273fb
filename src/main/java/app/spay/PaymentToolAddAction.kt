/*
 * Function that, when invoked, dispatches a payment tool selection to the repository's storage. It
 * reads the current pay strategy from the order screen state and picks the action type from it.
 */
package app.spay

import kotlin.jvm.functions.Function0
import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PaymentToolAddAction(
    private val state: SPayRepository,
    private val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val flag: Boolean,
    private val callback: PermissionUtil
) : Function0<Unit> {

    override fun invoke() {
        val storage = state.storage
        val orderScreenState = state.orderScreenState as OrderScreenState
        // A DeprecatedPaymentMethod strategy gets a SettingsHolder without the callback; any other
        // strategy gets a SelectPaymentToolAction that carries it.
        val isLegacyPayment = orderScreenState.payStrategyReadOnly.stateFlow.value is DeprecatedPaymentMethod
        val action = if (isLegacyPayment)
            SettingsHolder(tool, flag)
        else
            SelectPaymentToolAction(tool, flag, callback)
        storage.dispatch(action)
    }
}

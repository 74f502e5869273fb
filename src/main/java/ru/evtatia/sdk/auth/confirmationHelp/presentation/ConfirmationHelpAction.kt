/*
 * Sends one of two parameterless help events to a view model whose action type is not known here,
 * choosing the auth event for kind 0 and the two-factor event otherwise.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import march.RuntimeViewModel
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpEvent
import ru.evtatia.sdk.two_fa.confirmationHelp.TwoFaConfirmationHelpEvent

/**
 * Help click handler; [kind] 0 sends the auth event, otherwise the two-factor one.
 */
internal class ConfirmationHelpAction(
        private val viewModel: RuntimeViewModel<*, *, *>,
        private val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast is unchecked, so nothing checks the view model's real action type at this
        // point.
        val target = viewModel as RuntimeViewModel<*, Any, *>
        when (kind) {
            0 -> target.handleAction(ConfirmationHelpEvent)
            else -> target.handleAction(TwoFaConfirmationHelpEvent)
        }
    }
}

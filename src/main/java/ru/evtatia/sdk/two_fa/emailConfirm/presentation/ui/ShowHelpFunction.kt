/*
 * Adapts a no-argument callback by sending the ShowHelp action to viewModel.e; the state decides
 * whether help navigation follows.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class ShowHelpFunction(
    private val viewModel: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>
) : Function0<Unit> {
    override fun invoke() {
        val action = EmailConfirm.Action.ShowHelp
        viewModel.e(action)
    }
}

/*
 * Adapts a text-change callback: each new code string is wrapped in a CodeChanged action and
 * passed to viewModel.e.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class ChangeCodeFunction(
    private val viewModel: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>
) : (String) -> Unit {
    override fun invoke(newCode: String) {
        val action = EmailConfirm.Action.CodeChanged(newCode)
        viewModel.e(action)
    }
}

/*
 * Sends the code from a ConfirmCode action to the interactor for verification, along with the
 * Confirm state's process id and remaining attempts, and returns the interactor's untyped result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ConfirmCodeCoroutine(
    private val owner: PhoneCallReducer,
    private val confirm: PhoneCall.State.Confirm,
    private val action: PhoneCall.Action
) {
    suspend operator fun invoke(): Any? {

        return owner.interactor.confirm(
            confirm.processId,
            (action as PhoneCall.Action.ConfirmCode).code,
            confirm.session.attemptsLeft
        )
    }
}

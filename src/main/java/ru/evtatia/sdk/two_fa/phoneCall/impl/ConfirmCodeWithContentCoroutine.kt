/*
 * Verifies the entered code from the Content state rather than the Confirm state, passing that
 * state's process id and remaining attempt count with the code to the interactor.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ConfirmCodeWithContentCoroutine(
    private val action: PhoneCall.Action,
    private val content: PhoneCall.State.Content,
    private val owner: PhoneCallReducer
) {
    suspend operator fun invoke(): Any? {

        return owner.interactor.confirm(
            content.processId,
            (action as PhoneCall.Action.ConfirmCode).code,
            content.session.attemptsLeft
        )
    }
}

/*
 * Chooses how to leave the current session: with no next session type it restarts the session,
 * otherwise it forwards to the next available one.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class NextSessionCoroutine(
    private val owner: PhoneCallReducer,
    private val content: PhoneCall.State.Content,
) {
    suspend operator fun invoke(): PhoneCall.Action {

        return owner.interactor.run {
            if (content.nextSessionType == null)
                PhoneCall.Action.RestartSession
            else PhoneCall.Action.ForwardToNextAvailableSession

        }
    }
}

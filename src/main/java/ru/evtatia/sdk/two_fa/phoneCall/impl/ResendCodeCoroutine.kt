/*
 * Starts a new session through the interactor for the content state's process id and returns the
 * untyped result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ResendCodeCoroutine(
    private val owner: PhoneCallReducer,
    private val content: PhoneCall.State.Content,
) {
    suspend operator fun invoke(): Any? {

        return owner.interactor.startSession(content.processId)
    }
}

/*
 * Emits an effect to open the next available session, carrying the content state's next session
 * type, which may be null.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class OpenNextSessionCoroutine2(
    private val owner: PhoneCallReducer,
    private val content: PhoneCall.State.Content
) {
    suspend operator fun invoke() {
        owner.sessionStore(
            PhoneCall.Effect.OpenNextAvailableSession(
                nextSessionType = content.nextSessionType
            )
        )
    }
}

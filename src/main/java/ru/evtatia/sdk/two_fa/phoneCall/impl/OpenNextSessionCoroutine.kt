package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Sends the effect that opens the next available session type of the failed state.
 */
internal suspend fun PhoneCallReducer.openNextSession(state: PhoneCall.State.Error) {
    // Only the state's nextSessionType is forwarded; the error itself is not passed on.
    sessionStore(
        PhoneCall.Effect.OpenNextAvailableSession(
            sessionType = state.nextSessionType
        )
    )
}

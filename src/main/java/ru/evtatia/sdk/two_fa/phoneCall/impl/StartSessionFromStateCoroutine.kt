/*
 * Starts a session with the holder's repository, using the current state's processId.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun StartSessionHolder.startSessionFromState(): PhoneCall.Action = repository
    .startSession(
        processId = state.processId
    )

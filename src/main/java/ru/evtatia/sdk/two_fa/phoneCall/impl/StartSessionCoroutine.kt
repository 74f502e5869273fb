/*
 * Starts a session for the InitialError state's processId, which requires the reducer's interactor
 * to be a PhoneCallRepositoryImpl.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallReducer.startSessionFromInitialError(
    state: PhoneCall.State.InitialError
): PhoneCall.Action = (interactor as PhoneCallRepositoryImpl)
    .startSession(state.processId)

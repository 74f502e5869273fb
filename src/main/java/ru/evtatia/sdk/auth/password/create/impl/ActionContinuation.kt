/*
 * Two extension helpers on AcceptTermsDependencies push a fixed screen state, either in-progress
 * or close-requested, through its screenState callback.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.password.create.CloseRequested
import ru.evtatia.sdk.auth.password.create.ProcessInProgress

internal suspend fun AcceptTermsDependencies.sendProcessInProgress() {
    screenState(ProcessInProgress)
}

internal suspend fun AcceptTermsDependencies.sendCloseRequested() {
    screenState(CloseRequested)
}

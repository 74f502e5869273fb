/*
 * Maps the repository's session start for a process id to a reducer action, either
 * LoadingContextSuccess with the returned context or LoadingContextFailed with the failure.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import repository.TwoFaRepository
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

internal class LoadingContextInteractor(private val repository: TwoFaRepository) : EntryPointInteractor {

    /**
     * The failure branch casts the error to PhoneCallFailure, which is the type InitialError
     * stores.
     */
    override suspend fun loadContext(processId: String): Action = repository.startAuthSessionByToken(processId).fold(
        onSuccess = { Action.LoadingContextSuccess(it) },
        onFailure = { Action.LoadingContextFailed(it as PhoneCallFailure) }
    )

}

/*
 * Handles one accept-terms input: progress requests and failures become view states pushed through
 * host.stateHolder, while Accept calls the interactor with its processId and returns that result.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.Accept

import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsInput

import ru.evtatia.sdk.auth.acceptTerms.Fail

import ru.evtatia.sdk.auth.acceptTerms.ProgressRequest

import ru.evtatia.sdk.auth.acceptTerms.ShowError

import ru.evtatia.sdk.auth.acceptTerms.ShowProgress

// Only Accept yields a result; the other inputs just push a new view state.
internal suspend fun AcceptTermsEffect(
    host: AcceptTermsDependencies,
    input: AcceptTermsInput
): Any? {
    when (input) {
        is ProgressRequest -> host.stateHolder(ShowProgress(input.payload))
        is Accept -> return host.interactor.acceptTerms(input.processId)
        is Fail -> host.stateHolder(ShowError(input.failure))
    }
    // Reached only for the state-only inputs, so callers get Unit rather than null.
    return Unit
}

/*
 * Starts an interactor session again, reusing the process id held by the error state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmReducer.fetchProcessStatus(
    state: SmsConfirm.State.Error
) = interactor.startSession(state.processId)

package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Starts the SMS session for the process of the holder's state.
 */
class SessionStartCall(
    private val holder: SessionStartHolder,
) : suspend () -> SmsConfirm.Action {
    /**
     * The processId is read from holder.state when invoked, not when this call is created.
     */
    override suspend fun invoke(): SmsConfirm.Action {
        return holder.interactor.startSession(holder.state.processId)
    }
}

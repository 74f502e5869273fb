package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Restarts the SMS session for the process of an [SmsConfirm.State.InitialError].
 */
class InitialErrorRetryCall(
    private val reducer: SmsConfirmReducer,
    private val initialError: SmsConfirm.State.InitialError,
) : suspend () -> SmsConfirm.Action {
    /**
     * The cast always holds because the reducer's interactor is assigned from its
     * SmsConfirmInteractor constructor argument.
     */
    override suspend fun invoke(): SmsConfirm.Action {
        return (reducer.interactor as SmsConfirmInteractor).startSession(initialError.processId)
    }
}

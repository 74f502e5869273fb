/*
 * Turns the repository's AuthSession results into SmsConfirm actions for the reducer to consume.
 * startSession requests an SMS session and maps its success or failure to a start action.
 * confirmCode checks the code and sorts failures by kind, adjusting the attempt count. Both fold
 * the repository result and cast the values inside it, so a value of another type throws
 * ClassCastException.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.AttemptsLimitFailure
import ru.evtatia.sdk.two_fa.exception.InvalidCodeFailure
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import session.AuthSessionProvider

/**
 * Implementation of the [SessionInteractor].
 * [SmsConfirm.Action] is returned as wrapper class for a final request result
 */
class SmsConfirmInteractor(
    val repository: AuthSessionProvider,
) : SessionInteractor {

    suspend fun startSession(processId: String): SmsConfirm.Action {
        // The session type is fixed to SMS, so only processId varies between calls.
        return repository.startAuthSession(processId, SessionType.SMS)
            .fold(
                { session -> SmsConfirm.Action.SessionStartSuccess(session as SessionSms) },
                { failure -> SmsConfirm.Action.SessionStartFail(failure as PhoneCallFailure) },
            )
    }

    /**
     * attemptsLeft is the caller's count before this check, and it is lowered only for an invalid
     * code.
     */
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action {
        return repository
            .checkAuthSession(processId, code)
            .fold(
                { SmsConfirm.Action.ConfirmSuccess },
                { error ->
                    val failure = error as PhoneCallFailure
                    // Example: with attemptsLeft = 3, InvalidCodeFailure gives ConfirmFail with 2,
                    // AttemptsLimitFailure gives ConfirmFail with 3 unchanged, and any other
                    // PhoneCallFailure gives TechnicalFail with no count.
                    when (failure) {
                        is InvalidCodeFailure ->
                            SmsConfirm.Action.ConfirmFail(
                                failure = failure,
                                attemptsLeft = attemptsLeft - 1,
                            )

                        is AttemptsLimitFailure -> SmsConfirm.Action.ConfirmFail(failure, attemptsLeft)
                        else -> SmsConfirm.Action.TechnicalFail(failure)
                    }
                },
            )
    }
}

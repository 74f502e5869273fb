/*
 * Turns gateway results for phone-call sessions into PhoneCall actions that a reducer can consume.
 * startSession opens a PHONE_CALL session, and confirm checks a user's answer. Each result's fold
 * maps success and failure to separate actions. Both methods assume that every gateway error is a
 * PhoneCallFailure, so any other error type fails the cast.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import app.wrapper2.TypedWrapper
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidAnswerFailure
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure
import ru.evtatia.sdk.two_fa.exception.UncountedFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallRepositoryImpl(
    private val gateway: TypedWrapper
) : PhoneCallActions {
    /**
     * Success must carry a SessionPhoneCall, and failure must carry a PhoneCallFailure, or the
     * casts throw ClassCastException.
     */
    suspend fun startSession(processId: String): PhoneCall.Action =
        gateway.startAuthSession(processId, SessionType.PHONE_CALL)
            .fold(
                onSuccess = { session ->
                    PhoneCall.Action.SessionStartSuccess(session as SessionPhoneCall)
                },
                onFailure = { error ->
                    PhoneCall.Action.SessionStartFail(error as PhoneCallFailure)
                }
            )

    /**
     * The caller passes the current attemptsLeft, and the failure branch returns the adjusted
     * count, so this method keeps no counter of its own.
     */
    suspend fun confirm(processId: String, answer: String, attemptsLeft: Int): PhoneCall.Action =
        gateway.checkAuthSession(processId, answer)
            .fold(
                onSuccess = {
                    PhoneCall.Action.ConfirmSuccess
                },
                onFailure = { error ->
                    when (val failure = error as PhoneCallFailure) {
                        is InvalidAnswerFailure -> {
                            // A wrong answer uses up one attempt, so attemptsLeft 3 gives a
                            // ConfirmFail with 2.
                            PhoneCall.Action.ConfirmFail(failure, attemptsLeft - 1)
                        }
                        is UncountedFailure -> {
                            // An uncounted failure leaves the count unchanged, so 3 stays 3.
                            PhoneCall.Action.ConfirmFail(failure, attemptsLeft)
                        }
                        // Any other failure is reported as technical
                        else -> {
                            PhoneCall.Action.TechnicalFail(failure)
                        }
                    }
                }
            )
}

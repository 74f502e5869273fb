// Stand-in for the two-factor SDK's e-mail confirmation interactor, which is not served.
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.AttemptsLimitFailure
import ru.evtatia.sdk.two_fa.exception.InvalidCodeFailure
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure
import session.AuthSessionProvider

/**
 * Starts and checks e-mail sessions through [repository] and answers with the screen's actions.
 */
open class EmailConfirmDependencies(private val repository: AuthSessionProvider) {

    suspend fun startSession(processId: String): EmailConfirm.Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(
            { EmailConfirm.Action.SessionStartSuccess(it as SessionEmail) },
            { EmailConfirm.Action.SessionStartFail(it as PhoneCallFailure) }
        )

    /** The same start, from the screen's first show. */
    suspend fun startConfirmation(processId: String?): EmailConfirm.Action = startSession(requireNotNull(processId))

    /** A code as long as the session's enables the confirm action. */
    suspend fun codeChanged(code: String, session: SessionEmail): EmailConfirm.Action =
        EmailConfirm.Action.UpdateCode(code, code.length == session.codeLength)

    /** An invalid code spends one of [attemptsLeft]; the attempts limit keeps it. */
    suspend fun confirm(processId: String?, code: String?, attemptsLeft: Int = 0): EmailConfirm.Action =
        repository.checkAuthSession(requireNotNull(processId), requireNotNull(code)).fold(
            { EmailConfirm.Action.ConfirmSuccess },
            {
                when (val failure = it as PhoneCallFailure) {
                    is InvalidCodeFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft - 1)
                    is AttemptsLimitFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft)
                    else -> EmailConfirm.Action.TechnicalFailure(failure)
                }
            }
        )
}

// Stand-in for the two-factor SDK's e-mail confirmation MVI contract (state, action, effect, analytics logger), which is not served.
package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

interface EmailConfirm {
    sealed class State {
        abstract val processId: String

        data class Init(override val processId: String) : State()

        data class InitialError(override val processId: String, val failure: PhoneCallFailure) : State()

        data class Content(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val enableConfirmAction: Boolean
        ) : State()

        data class Confirm(override val processId: String, val session: SessionEmail, val confirmCode: String) : State()

        data class Error(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: PhoneCallFailure
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionEmail) : Action()

        data class SessionStartFail(val failure: PhoneCallFailure) : Action()

        data class CodeChanged(val code: String) : Action()

        data class UpdateCode(val confirmCode: String, val enableConfirmAction: Boolean) : Action()

        data object ConfirmCode : Action()

        data object ConfirmSuccess : Action()

        data class ConfirmFail(val failure: PhoneCallFailure, val attemptsLeft: Int) : Action()

        data class TechnicalFailure(val failure: PhoneCallFailure) : Action()

        data object RestartSession : Action()

        data object ShowHelp : Action()

        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data object FinishWithSuccess : Effect()

        data object NavigateToHelp : Effect()

        data class ShowFailure(val failure: PhoneCallFailure) : Effect()
    }

    /** Sees each (state, action) pair before the reducer handles it. */
    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

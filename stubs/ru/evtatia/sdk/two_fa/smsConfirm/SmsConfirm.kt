// Stand-in for the two-factor SDK's SMS confirmation MVI contract (state, action, effect, analytics logger), which is not served.
package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

interface SmsConfirm {
    sealed class State {
        abstract val processId: String

        data class Init(override val processId: String) : State()

        data class InitialError(override val processId: String, val failure: PhoneCallFailure) : State()

        data class Content(override val processId: String, val session: SessionSms, val code: String) : State()

        data class Confirm(override val processId: String, val session: SessionSms, val code: String) : State()

        data class Error(
            override val processId: String,
            val session: SessionSms,
            val code: String,
            val failure: PhoneCallFailure
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionSms) : Action()

        data class SessionStartFail(val failure: PhoneCallFailure) : Action()

        data class CodeChanged(val code: String) : Action()

        data class UpdateCode(val code: String) : Action()

        data class ConfirmCode(val code: String) : Action()

        data object ConfirmSuccess : Action()

        data class ConfirmFail(val failure: PhoneCallFailure, val attemptsLeft: Int) : Action()

        data class TechnicalFail(val failure: PhoneCallFailure) : Action()

        data object RestartSession : Action()

        data object ShowHelp : Action()

        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data object ShowHelp : Effect()
    }

    /** Sees each (state, action) pair before the reducer handles it. */
    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

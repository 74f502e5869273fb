// Stand-in for the two-factor SDK's phone-call confirmation MVI contract (state, action, effect, analytics logger), which is not served.
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

interface PhoneCall {
    sealed class State {
        abstract val processId: String
        abstract val nextSessionType: SessionType?

        data class Init(override val processId: String, override val nextSessionType: SessionType?) : State()

        data class InitialError(
            override val processId: String,
            val failure: PhoneCallFailure,
            override val nextSessionType: SessionType?
        ) : State()

        data class Content(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            override val nextSessionType: SessionType?
        ) : State()

        data class Confirm(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            override val nextSessionType: SessionType?
        ) : State()

        data class Error(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            val failure: PhoneCallFailure,
            override val nextSessionType: SessionType?
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionPhoneCall) : Action()

        data class SessionStartFail(val failure: PhoneCallFailure) : Action()

        data class CodeChanged(val code: String) : Action()

        data class UpdateCode(val code: String) : Action()

        data class ConfirmCode(val code: String) : Action()

        data object ConfirmSuccess : Action()

        data class ConfirmFail(val failure: PhoneCallFailure, val attemptsLeft: Int) : Action()

        data class TechnicalFail(val failure: PhoneCallFailure) : Action()

        data object RestartSession : Action()

        data object NextAvailableSession : Action()

        data object ForwardToNextAvailableSession : Action()

        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data object ConfirmPhoneCallSuccess : Effect()

        data class OpenNextAvailableSession(val nextSessionType: SessionType?) : Effect()

        data class ShowFailure(val failure: PhoneCallFailure) : Effect()
    }

    /** Sees each (state, action) pair before the reducer handles it. */
    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

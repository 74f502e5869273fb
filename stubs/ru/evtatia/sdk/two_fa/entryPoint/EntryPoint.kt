// Stand-in for the two-factor SDK's entry point MVI contract (state, action, effect), which is not served.
package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

interface EntryPoint {
    sealed class State {
        abstract val processId: String

        data class Init(override val processId: String) : State()

        data class InitialError(override val processId: String, val failure: PhoneCallFailure) : State()
    }

    sealed class Action {
        data object LoadingContext : Action()

        data class LoadingContextSuccess(val context: AuthContext) : Action()

        data class LoadingContextFailed(val failure: PhoneCallFailure) : Action()

        data object RestartLoadingContext : Action()
    }

    sealed class Effect {
        data class NavigateToConfirmation(val sessionOptions: List<SessionType>) : Effect()
    }
}

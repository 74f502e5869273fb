/*
 * Decides the next entry-point state and the commands to run for each incoming action, returning
 * both as a ReducerResult. In Init, a load request schedules the interactor's context load, and
 * success navigates to confirmation with the available session options. Failure moves to
 * InitialError, which keeps the process id and the failure. From InitialError, only
 * RestartLoadingContext goes back to Init and reloads. In either state, every other action keeps
 * the state and schedules the effects function.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import mvi.ReducerResult
import mvi.ReducerResultBuilder
import ru.evtatia.sdk.kassa.payments.model.mapper.effect
import ru.evtatia.sdk.kassa.payments.model.mapper.update
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Effect
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.State

class EntryPointReducer(
    private val auxTokenHandler: suspend (State) -> Action,
    private val navigator: suspend (Effect) -> Unit,
    private val effects: suspend () -> Action,
    private val interactor: EntryPointInteractor
) : (State, Action) -> ReducerResult<State, Action> {

    override fun invoke(state: State, action: Action): ReducerResult<State, Action> = when (state) {
        is State.Init -> when (action) {
            is Action.LoadingContext -> {
                val builder = ReducerResultBuilder<State, Action>(state)
                // The load returns an Action, so its success or failure comes back into this
                // reducer as the next action.
                builder.effect { interactor.loadContext(state.processId) }
                builder.effect(effects)
                ReducerResult(builder.commands, builder.state)
            }

            is Action.LoadingContextSuccess -> {
                val builder = ReducerResultBuilder<State, Action>(state)
                builder.update { navigator(Effect.NavigateToConfirmation(action.context.availableSessionOptions)) }
                builder.effect(effects)
                ReducerResult(builder.commands, builder.state)
            }

            is Action.LoadingContextFailed -> {
                // The builder starts from the new InitialError state, so the builder.state read
                // below sees the error rather than Init.
                val builder = ReducerResultBuilder<State, Action>(State.InitialError(state.processId, action.failure))
                builder.effect { auxTokenHandler(builder.state) }
                ReducerResult(builder.commands, builder.state)
            }

            else -> {
                // An unhandled action leaves the state unchanged and produces exactly one command,
                // the effects function.
                ReducerResult(listOf(effects), state)
            }
        }

        is State.InitialError -> when (action) {
            is Action.RestartLoadingContext -> {
                // A restart keeps the same processId, e.g. InitialError("p1", f) becomes
                // Init("p1"). The handler then runs with that Init state before the context is
                // reloaded.
                val builder = ReducerResultBuilder<State, Action>(State.Init(state.processId))
                builder.effect { auxTokenHandler(builder.state) }
                builder.effect { interactor.loadContext(state.processId) }
                ReducerResult(builder.commands, builder.state)
            }

            else -> {
                ReducerResult(listOf(effects), state)
            }
        }
    }
}

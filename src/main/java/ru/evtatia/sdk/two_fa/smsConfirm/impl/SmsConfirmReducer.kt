/*
 * Drives the SMS confirmation screen as a state machine. Each call logs the pair, picks a
 * transition by state and then by action, and returns the next state with the commands to run.
 * Each handled transition builds an AuxTokenRequest around the next state, registers effects or
 * collectors on it, and returns its commands and state. Pairs that the current state does not
 * handle keep the state and return only the effects handler. States flow from Init to Content or
 * InitialError, from Content to Confirm, from Confirm to Error or back to Content, and from Error
 * or InitialError back to Init.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import app.ui.EffectHandler
import reducer.AuxTokenRequest
import reducer.CollectedResult
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenCoroutine
import ru.evtatia.sdk.kassa.payments.model.mapper.withCollector
import ru.evtatia.sdk.kassa.payments.model.mapper.withEffect
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State
import app.dispatch.ScreenStateHolder

/**
 * Main single-state reducer to handle all types of (State, Action) -> CollectedResult pairs
 */
class SmsConfirmReducer(
    val authPresenter: AuxTokenCoroutine,
    val scope: ScreenStateHolder,
    val effects: EffectHandler,
    interactor: SmsConfirmInteractor,
    val analyticsLogger: SmsConfirm.AnalyticsLogger?,
) : (State, Action) -> CollectedResult<State, Action> {

    /**
     * Stored under the SessionInteractor type, so InitialErrorRetryCall casts it back to
     * SmsConfirmInteractor to reach startSession.
     */
    val interactor: SessionInteractor = interactor

    /**
     * Reducer call for a pair of state - action to produce a new state and proper side effects
     *
     * @param state state on which transformation starts
     * @param action action that come into pair with a state to make transition
     *
     * @return a new state and side effects
     */
    override fun invoke(state: State, action: Action): CollectedResult<State, Action> {
        // Logging runs for every pair, including unhandled ones, before any transition. It is
        // skipped when the logger is null.
        analyticsLogger?.invoke(state, action)
        // c is the only command returned for an unhandled pair, and several transitions also
        // append it after their own effect.
        val c = effects
        // This when is an expression with no else, so it compiles only while its branches cover
        // every State subtype; a new subtype needs a branch here.
        return when (state) {
            is State.Init ->
                when (action) {
                    is Action.SessionStartSuccess -> {
                        // The new Content holds the started session and an empty code.
                        val builder = AuxTokenRequest<State, Action>(
                            State.Content(state.processId, action.session, ""),
                        )
                        builder.withEffect(StartSuccessStateCommand(this, builder))
                        // commands is read only after all withEffect calls, so the result holds
                        // every registered command in the order it was added.
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.SessionStartFail -> {
                        // The processId is kept so that a later RestartSession can start a new
                        // session for the same process.
                        val builder = AuxTokenRequest<State, Action>(
                            State.InitialError(state.processId, action.failure),
                        )
                        builder.withEffect(StartFailStateCommand(this, builder))
                        CollectedResult(builder.commands, builder.state)
                    }
                    else -> CollectedResult(listOf(c), state)
                }
            is State.InitialError ->
                when (action) {
                    is Action.RestartSession -> {
                        // Returning to Init lets the next start result reach the Init branch,
                        // which handles SessionStartSuccess and SessionStartFail.
                        val builder = AuxTokenRequest<State, Action>(State.Init(state.processId))
                        builder.withEffect(InitialErrorRestartStateCommand(this, builder))
                        // Restarts the SMS session using the processId of the old InitialError
                        // state.
                        builder.withEffect(InitialErrorRetryCall(this, state))
                        CollectedResult(builder.commands, builder.state)
                    }
                    else -> CollectedResult(listOf(c), state)
                }
            is State.Confirm ->
                when (action) {
                    is Action.ConfirmCode -> {
                        // The Confirm state is kept unchanged, and only the code effect and the
                        // effects handler are queued.
                        val builder = AuxTokenRequest<State, Action>(state)
                        builder.withEffect(ConfirmCodeLambda(this, state, action))
                        // The effects handler is added second, so it follows the code effect in
                        // the command list.
                        builder.withEffect(c)
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.ConfirmSuccess -> {
                        val builder = AuxTokenRequest<State, Action>(state)
                        // Success keeps the Confirm state and registers a collector instead of a
                        // state command.
                        builder.withCollector(ConfirmSuccessLambda(this))
                        builder.withEffect(c)
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.ConfirmFail -> {
                        // Only attemptsLeft changes in the session copy. Example: a session with 3
                        // and an invalid-code action carrying 2 leaves Error with a session of 2,
                        // while every other session field carries over.
                        val session = state.session.copy(attemptsLeft = action.attemptsLeft)
                        val builder = AuxTokenRequest<State, Action>(
                            State.Error(state.processId, session, "", action.failure),
                        )
                        builder.withEffect(ConfirmFailStateCommand(this, builder))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.TechnicalFail -> {
                        // A technical failure returns to Content with the same session, so the
                        // attempt count is unchanged, and the code is reset to empty.
                        val builder = AuxTokenRequest<State, Action>(
                            State.Content(state.processId, state.session, ""),
                        )
                        // In this branch the collector is registered before the state command.
                        builder.withCollector(TechnicalFailLambda(this, action))
                        builder.withEffect(TechnicalFailStateCommand(this, builder))
                        CollectedResult(builder.commands, builder.state)
                    }
                    else -> CollectedResult(listOf(c), state)
                }
            is State.Content ->
                when (action) {
                    is Action.CodeChanged -> {
                        // State stays as is, and the code is stored only when an UpdateCode action
                        // arrives.
                        val builder = AuxTokenRequest<State, Action>(state)
                        builder.withEffect(CodeChangedLambda(action, state, this))
                        builder.withEffect(c)
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.UpdateCode -> {
                        // Only the code field changes, while processId and session stay the same.
                        val builder = AuxTokenRequest<State, Action>(state.copy(code = action.code))
                        builder.withEffect(UpdateCodeStateCommand(this, builder))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.ConfirmCode -> {
                        // The Confirm state carries the submitted code, but ConfirmCodeSideEffect
                        // below receives the previous Content state.
                        val builder = AuxTokenRequest<State, Action>(
                            State.Confirm(state.processId, state.session, action.code),
                        )
                        builder.withEffect(ConfirmCodeStateCommand(this, builder))
                        builder.withEffect(ConfirmCodeSideEffect(action, state, this))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.RestartSession -> {
                        // As with InitialError, moving to Init routes the next start result
                        // through the Init branch, and RestartContentLambda receives the old
                        // Content state.
                        val builder = AuxTokenRequest<State, Action>(State.Init(state.processId))
                        builder.withEffect(ContentRestartStateCommand(this, builder))
                        builder.withEffect(RestartContentLambda(this, state))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.ShowHelp -> {
                        val builder = AuxTokenRequest<State, Action>(state)
                        // Content registers ShowHelpEffectHandler as its collector, whereas Error
                        // registers ShowHelpEffectCollector.
                        builder.withCollector(ShowHelpEffectHandler(this))
                        builder.withEffect(c)
                        CollectedResult(builder.commands, builder.state)
                    }
                    else -> CollectedResult(listOf(c), state)
                }
            is State.Error ->
                when (action) {
                    is Action.CodeChanged -> {
                        // Editing the code after an error returns to Content with the new code and
                        // the Error session, which keeps its lowered attempt count.
                        val builder = AuxTokenRequest<State, Action>(
                            State.Content(state.processId, state.session, action.code),
                        )
                        builder.withEffect(ErrorCodeChangedStateCommand(this, builder))
                        // HandleCodeChanged receives the old Error state, not the Content state
                        // built above.
                        builder.withEffect(HandleCodeChanged(this, action, state))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.RestartSession -> {
                        // A restart from Error also goes to Init, and here the queued effect is
                        // FetchProcessStatus with the Error state.
                        val builder = AuxTokenRequest<State, Action>(State.Init(state.processId))
                        builder.withEffect(ErrorRestartStateCommand(this, builder))
                        builder.withEffect(FetchProcessStatus(this, state))
                        CollectedResult(builder.commands, builder.state)
                    }
                    is Action.ShowHelp -> {
                        val builder = AuxTokenRequest<State, Action>(state)
                        // Help keeps the Error state unchanged, and the effects handler follows
                        // the collector.
                        builder.withCollector(ShowHelpEffectCollector(this))
                        builder.withEffect(c)
                        CollectedResult(builder.commands, builder.state)
                    }
                    else -> CollectedResult(listOf(c), state)
                }
        }
    }
}

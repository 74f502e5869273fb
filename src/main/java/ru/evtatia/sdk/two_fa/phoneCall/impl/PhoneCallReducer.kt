/*
 * Reduces a two-step phone-call confirmation (start a session, then confirm a code) as a state
 * machine over five states: Init, InitialError, Content, Confirm and Error. Each call takes the
 * current state and one action and returns the next state together with the sources registered for
 * it. Every branch that produces a new state registers authRouter with that new state. Every
 * branch that keeps the state instead registers effectHandler. Work is handed off through lambdas:
 * interactor calls are passed to input, and sessionStore callbacks are passed to output. processId
 * and nextSessionType are copied unchanged into every new state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import app.dispatch.ScreenStateHolder
import app.ui.EffectHandler
import result.CollectedResult
import result.CollectedResultBuilder
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenCoroutine
import ru.evtatia.sdk.kassa.payments.model.mapper.input
import ru.evtatia.sdk.kassa.payments.model.mapper.output
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Reduces phone call confirmation states. Actions that a state does not handle
 * keep the state and wait for the next action from [effectHandler].
 */
class PhoneCallReducer(
    val authRouter: AuxTokenCoroutine,
    val sessionStore: ScreenStateHolder,
    val effectHandler: EffectHandler,
    val interactor: PhoneCallRepositoryImpl,
    val analyticsLogger: PhoneCall.AnalyticsLogger?
) : (PhoneCall.State, PhoneCall.Action) -> CollectedResult<PhoneCall.State> {

    /**
     * The when has one branch per state and one nested branch per handled action.
     */
    @Suppress("LongMethod")
    override fun invoke(state: PhoneCall.State, action: PhoneCall.Action): CollectedResult<PhoneCall.State> {
        // The logger sees the incoming state and action before any transition, including actions
        // that the state then ignores. A null logger skips this step.
        analyticsLogger?.invoke(state, action)

        // This when is an expression with no else branch, so the compiler requires these five
        // branches to cover every State. Adding a State subtype means adding a branch here.
        return when (state) {
            is PhoneCall.State.Init -> {
                // Init handles only the two session-start outcomes.
                when (action) {
                    is PhoneCall.Action.SessionStartSuccess -> {
                        // The new Content state starts with an empty code and takes the session
                        // from the action, so Init itself never needs to hold a session.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Content(
                                processId = state.processId,
                                session = action.session,
                                code = "",
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        // The lambda reads builder.state, which here is the Content state built
                        // just above, so authRouter is given the new state and not the old Init
                        // state.
                        builder.input { authRouter(builder.state) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.SessionStartFail -> {
                        // On a start failure, the action's failure is kept in InitialError. That
                        // state's only way out is RestartSession.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.InitialError(
                                processId = state.processId,
                                failure = action.failure,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    else -> CollectedResult(listOf(effectHandler), state)
                }
            }

            is PhoneCall.State.InitialError -> {
                // RestartSession is the only action handled here. Every other action leaves the
                // error state in place.
                when (action) {
                    is PhoneCall.Action.RestartSession -> {
                        // Going back to Init discards nothing that Init cannot rebuild, because
                        // Init carries only processId and nextSessionType.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Init(
                                processId = state.processId,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        // The session restart is registered after authRouter, so the source list
                        // holds the router first. The same order appears in every RestartSession
                        // branch.
                        builder.input { interactor.startSession(state.processId) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    else -> CollectedResult(listOf(effectHandler), state)
                }
            }

            is PhoneCall.State.Confirm -> {
                // Confirm is the state shown while a code is being checked. ConfirmCode and
                // ConfirmSuccess keep it, and the two failures leave it.
                when (action) {
                    is PhoneCall.Action.ConfirmCode -> {
                        // The state is kept unchanged, including its stored code, while confirm is
                        // sent again with the action's code.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.input { interactor.confirm(state.processId, action.code) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.ConfirmSuccess -> {
                        // Success does not change the reducer state. Whatever follows is left to
                        // sessionStore.onConfirmSuccess, which is registered as an output.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.output { sessionStore.onConfirmSuccess() }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.ConfirmFail -> {
                        // A rejected code moves to Error and clears the code. Only attemptsLeft in
                        // the session is replaced. For example, a session with attemptsLeft 3 and
                        // a ConfirmFail carrying 2 becomes the same session with attemptsLeft 2.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Error(
                                processId = state.processId,
                                session = state.session.copy(attemptsLeft = action.attemptsLeft),
                                code = "",
                                failure = action.failure,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.TechnicalFail -> {
                        // A technical failure returns to Content with an empty code and an
                        // untouched session, so attemptsLeft is not reduced. The failure is
                        // reported separately through sessionStore.showFailure.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Content(
                                processId = state.processId,
                                session = state.session,
                                code = "",
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.output { sessionStore.showFailure(action) }
                        builder.input { authRouter(builder.state) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    else -> CollectedResult(listOf(effectHandler), state)
                }
            }

            is PhoneCall.State.Content -> {
                // Content is the code-entry state and handles the most actions of any state.
                when (action) {
                    is PhoneCall.Action.CodeChanged -> {
                        // CodeChanged does not write the code into the state. It only passes the
                        // session and code to interactor.codeChanged. The stored code changes only
                        // through UpdateCode.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.input { interactor.codeChanged(state.session, action.code) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.ConfirmCode -> {
                        // Submitting moves to Confirm and records the submitted code there.
                        // authRouter is registered before interactor.confirm.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Confirm(
                                processId = state.processId,
                                session = state.session,
                                code = action.code,
                                nextSessionType = state.nextSessionType
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        builder.input { interactor.confirm(state.processId, action.code) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.RestartSession -> {
                        // The restart drops the session and code. Init waits for a new
                        // SessionStartSuccess to supply a fresh session.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Init(
                                processId = state.processId,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        builder.input { interactor.startSession(state.processId) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.UpdateCode -> {
                        // UpdateCode is the one Content action that changes the state without any
                        // interactor call. The copy keeps every other field.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state.copy(code = action.code))
                        builder.input { authRouter(builder.state) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.NextAvailableSession -> {
                        // The request for the next session type goes to the interactor while the
                        // state stays the same.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.input { interactor.nextAvailableSession(state.processId) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.ForwardToNextAvailableSession -> {
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        // Forwarding hands state.nextSessionType to sessionStore as an output. The
                        // reducer state is left as it is.
                        builder.output { sessionStore.forwardToNextSession(state.nextSessionType) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    else -> CollectedResult(listOf(effectHandler), state)
                }
            }

            is PhoneCall.State.Error -> {
                // Error has no ConfirmCode or UpdateCode branch, so a code can be submitted only
                // after CodeChanged moves back to Content.
                when (action) {
                    is PhoneCall.Action.CodeChanged -> {
                        // Unlike CodeChanged in Content, here the new code is stored directly in
                        // the Content state. It also clears the failure, because Content has no
                        // failure field.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Content(
                                processId = state.processId,
                                session = state.session,
                                code = action.code,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        // authRouter receives the new Content state, and then codeChanged is
                        // called with the session carried over from Error, keeping its reduced
                        // attemptsLeft.
                        builder.input { authRouter(builder.state) }
                        builder.input { interactor.codeChanged(state.session, action.code) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.RestartSession -> {
                        // Restarting from Error follows the same path as from Content and
                        // InitialError.
                        val builder = CollectedResultBuilder<PhoneCall.State>(
                            PhoneCall.State.Init(
                                processId = state.processId,
                                nextSessionType = state.nextSessionType,
                            )
                        )
                        builder.input { authRouter(builder.state) }
                        builder.input { interactor.startSession(state.processId) }
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.NextAvailableSession -> {
                        // This branch matches the Content branch for NextAvailableSession, so the
                        // next-session request is available from both code-entry states.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.input { interactor.nextAvailableSession(state.processId) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    is PhoneCall.Action.ForwardToNextAvailableSession -> {
                        // This branch matches the Content branch for forwarding, and Error keeps
                        // its failure while forwarding is requested.
                        val builder = CollectedResultBuilder<PhoneCall.State>(state)
                        builder.output { sessionStore.forwardToNextSession(state.nextSessionType) }
                        builder.input(effectHandler)
                        CollectedResult(builder.sources, builder.state)
                    }

                    else -> CollectedResult(listOf(effectHandler), state)
                }
            }
        }
    }
}

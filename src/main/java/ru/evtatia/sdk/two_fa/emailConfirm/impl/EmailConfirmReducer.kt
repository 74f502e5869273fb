/*
 * Drives an email confirmation-code screen as a state machine: each call takes the current state
 * and an incoming action and returns a zi.g_2 carrying the next state. Follow-up work is
 * registered on a zi.f_2 builder that is seeded with the next state, through the imported input
 * and output functions. The registered work includes screen updates through screenStateHolder,
 * session start, code edits and confirmation through interactor, and help, success or failure
 * effects through auxTokenCoroutine. States move from Init to Content to Confirm, with
 * InitialError and Error as failure branches. Pairs that have no branch return the state
 * unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.kassa.payments.model.mapper.input
import ru.evtatia.sdk.kassa.payments.model.mapper.output
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * auxTokenCoroutine receives the outgoing effects, screenStateHolder turns a state into an action,
 * and interactor starts sessions, forwards code edits and submits the code. effectHandler is the
 * no-argument action source that is registered in every branch that registers no screenStateHolder
 * call.
 */
internal class EmailConfirmReducer(
    private val auxTokenCoroutine: suspend (EmailConfirm.Effect) -> Unit,
    private val screenStateHolder: suspend (EmailConfirm.State) -> EmailConfirm.Action,
    private val effectHandler: suspend () -> EmailConfirm.Action,
    private val interactor: EmailConfirmDependencies,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?
) : (EmailConfirm.State, EmailConfirm.Action) -> zi.g_2<EmailConfirm.State, EmailConfirm.Action> {
    /**
     * Dispatches first on the state and then on the action, so one action can mean different
     * things: RestartSession is honoured in InitialError, Content and Error but ignored in Init
     * and Confirm.
     */
    override fun invoke(
        state: EmailConfirm.State,
        action: EmailConfirm.Action
    ): zi.g_2<EmailConfirm.State, EmailConfirm.Action> {
        // The logger sees the state from before the transition and every action, including actions
        // that the state then ignores.
        analyticsLogger?.invoke(state, action)
        return when(state) {
            is EmailConfirm.State.Init -> when(action) {
                is EmailConfirm.Action.SessionStartSuccess -> {
                    // A fresh session opens Content with an empty code and the confirm action
                    // disabled; only UpdateCode or a TechnicalFailure in Confirm can enable it
                    // later.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Content(state.processId, action.session, "", false)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.SessionStartFail -> {
                    // processId is carried over so that a later RestartSession can start a session
                    // for the same process.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.InitialError(state.processId, action.failure)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                // Any other action keeps the state and waits for the next one
                else -> zi.g_2(listOf(effectHandler), state)
            }
            is EmailConfirm.State.InitialError -> when(action) {
                is EmailConfirm.Action.RestartSession -> {
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Init(state.processId)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    // The session start is registered after the screen update for the new Init
                    // state; the outcome comes back as SessionStartSuccess or SessionStartFail.
                    input(builder) { interactor.startSession(state.processId) }
                    zi.g_2(builder.b, builder.a)
                }
                else -> zi.g_2(listOf(effectHandler), state)
            }
            is EmailConfirm.State.Content -> when (action) {
                is EmailConfirm.Action.CodeChanged -> {
                    // CodeChanged does not touch the stored code; the interactor gets the raw text
                    // and the session, and the state changes only when an UpdateCode action
                    // arrives.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(state)
                    input(builder) { interactor.codeChanged(action.code, state.session) }
                    input(builder, effectHandler)
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.UpdateCode -> {
                    // UpdateCode decides both the stored code and whether confirming is allowed.
                    // For example, UpdateCode("12", false) stores "12" and keeps the button
                    // disabled.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        state.copy(
                            confirmCode = action.confirmCode,
                            enableConfirmAction = action.enableConfirmAction
                        )
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.ConfirmCode -> {
                    // The code that is submitted is the one stored in state by the last
                    // UpdateCode, not text from the action itself.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Confirm(state.processId, state.session, state.confirmCode)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    input(builder) { interactor.confirm(state.processId, state.confirmCode) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.RestartSession -> {
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Init(state.processId)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    input(builder) { interactor.startSession(state.processId) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.ShowHelp -> {
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(state)
                    // Help keeps the Content state as it is; only the navigation effect is
                    // emitted.
                    output(builder) { auxTokenCoroutine(EmailConfirm.Effect.NavigateToHelp) }
                    input(builder, effectHandler)
                    zi.g_2(builder.b, builder.a)
                }
                else -> zi.g_2(listOf(effectHandler), state)
            }
            is EmailConfirm.State.Error -> when(action) {
                is EmailConfirm.Action.CodeChanged -> {
                    // Error has no ConfirmCode branch, so confirming again needs an UpdateCode
                    // first, which moves the state back to Content.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(state)
                    input(builder) { interactor.codeChanged(action.code, state.session) }
                    input(builder, effectHandler)
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.UpdateCode -> {
                    // Leaving Error drops the stored failure and keeps the session, including its
                    // attemptsLeft.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Content(
                            processId = state.processId,
                            session = state.session,
                            confirmCode = action.confirmCode,
                            enableConfirmAction = action.enableConfirmAction
                        )
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.RestartSession -> {
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Init(state.processId)
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    input(builder) { interactor.startSession(state.processId) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.ShowHelp -> {
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(state)
                    output(builder) { auxTokenCoroutine(EmailConfirm.Effect.NavigateToHelp) }
                    input(builder, effectHandler)
                    zi.g_2(builder.b, builder.a)
                }
                else -> zi.g_2(listOf(effectHandler), state)
            }
            is EmailConfirm.State.Confirm -> when(action) {
                is EmailConfirm.Action.ConfirmSuccess -> {
                    // Success leaves the state at Confirm; finishing is left to the
                    // FinishWithSuccess effect.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(state)
                    output(builder) { auxTokenCoroutine(EmailConfirm.Effect.FinishWithSuccess) }
                    input(builder, effectHandler)
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.ConfirmFail -> {
                    // The session's attempt count is replaced by the action's count. For example,
                    // a session with 3 attempts and a ConfirmFail carrying 2 leads to an Error
                    // whose session has 2 attempts, and the entered code is kept.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Error(
                            state.processId,
                            state.session.copy(attemptsLeft = action.attemptsLeft),
                            state.confirmCode,
                            action.failure
                        )
                    )
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                is EmailConfirm.Action.TechnicalFailure -> {
                    // A technical failure returns to Content with the same code and the confirm
                    // action enabled, so the user can resubmit without retyping.
                    val builder = zi.f_2<EmailConfirm.State, EmailConfirm.Action>(
                        EmailConfirm.State.Content(
                            processId = state.processId,
                            session = state.session,
                            confirmCode = state.confirmCode,
                            enableConfirmAction = true
                        )
                    )
                    // The failure is shown as an effect rather than stored in state, unlike
                    // ConfirmFail, which moves to Error.
                    output(builder) { auxTokenCoroutine(EmailConfirm.Effect.ShowFailure(action.failure)) }
                    input(builder) { screenStateHolder(builder.a) }
                    zi.g_2(builder.b, builder.a)
                }
                else -> zi.g_2(listOf(effectHandler), state)
            }
        }
    }
}

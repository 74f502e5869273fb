/*
 * Runs one of several branches chosen by caseIndex against a shared context and action, returning
 * the branch result as Any?. Indexes 0 and 1 start or resume a process through the context's
 * interactor and return its result. Every other index forwards the action's payload to the screen
 * state holder as an event and returns Unit. Each branch casts action to a specific subtype, so an
 * index paired with the wrong action type fails with ClassCastException.
 */
package ru.evtatia.sdk.auth.select.impl

import app.dispatch.ScreenStateHolder
import app.dispatch.ServerTimeRepository
import drag.DragContext
import app.ui.ContentParams
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationParams
import ru.evtatia.sdk.auth.select.AuthSelectAction
import ru.evtatia.sdk.auth.select.ConfirmEvent
import ru.evtatia.sdk.auth.select.ErrorEvent
import ru.evtatia.sdk.auth.select.PasswordEvent
import ru.evtatia.sdk.auth.select.ProcessEvent
import ru.evtatia.sdk.auth.select.RegistrationEvent
import ru.evtatia.sdk.auth.select.ProcessCompletedState
import ru.evtatia.sdk.auth.select.RegistrationAction
import ru.evtatia.sdk.auth.select.ProcessStartAction
import ru.evtatia.sdk.auth.select.ProcessResumeAction
import ru.evtatia.sdk.auth.select.LoginAction
import ru.evtatia.sdk.auth.select.EnrollmentAction
import ru.evtatia.sdk.auth.select.ConfirmAction
import ru.evtatia.sdk.auth.select.PasswordRecoveryAction

// caseIndex selects which command is run for the given action
class SelectFlowLambda(
    val context: DragContext,
    val action: AuthSelectAction,
    val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0 and 1 require the interactor to be a ContentParams; the cast throws
                // otherwise.
                val interactor = context.interactor as ContentParams
                val startAction = action as ProcessStartAction
                // Enrollment delegates to the interactor, while registration makes no call and
                // instead returns a new RegistrationAction wrapping the start parameters with a
                // null final field; other process types throw.
                when (startAction.processType) {
                    ProcessType.ENROLLMENT -> interactor.startEnrollment(startAction.processId)
                    ProcessType.REGISTRATION -> RegistrationAction(
                        RegistrationParams(startAction.processId, startAction.isEnabled, startAction.identifier, null)
                    )
                    else -> throw IllegalArgumentException("no command for process $interactor")
                }
            }
            1 -> {
                val interactor = context.interactor as ContentParams
                val resumeAction = action as ProcessResumeAction
                // A null expireAt skips the expiry check; an expireAt earlier than the server's
                // current time yields ProcessCompletedState.
                val expireAt = resumeAction.expireAt
                // An expired process is reported as completed instead of being resumed
                if (expireAt != null && expireAt.isBefore((interactor.serverTimeRepository as ServerTimeRepository).currentTime())) {
                    ProcessCompletedState
                } else {
                    when (resumeAction.processType) {
                        // Enrollment and registration share the registration resume path; every
                        // resume call passes the code and process id.
                        ProcessType.ENROLLMENT, ProcessType.REGISTRATION ->
                            interactor.resumeRegistration(resumeAction.code, resumeAction.processId)
                        ProcessType.LOGIN ->
                            interactor.resumeLogin(resumeAction.code, resumeAction.processId)
                        ProcessType.PASSWORD_RECOVERY ->
                            interactor.resumePasswordRecovery(resumeAction.code, resumeAction.processId)
                        else -> throw IllegalArgumentException("no command for process $interactor")
                    }
                }
            }
            2 -> {
                (context.stateHolder as ScreenStateHolder).invoke(PasswordEvent((action as PasswordRecoveryAction).value))
                // Event-sending cases return Unit rather than any result from the holder.
                Unit
            }
            3 -> {
                (context.stateHolder as ScreenStateHolder).invoke(RegistrationEvent((action as RegistrationAction).params))
                Unit
            }
            4 -> {
                (context.stateHolder as ScreenStateHolder).invoke(ErrorEvent((action as EnrollmentAction).value))
                Unit
            }
            5 -> {
                (context.stateHolder as ScreenStateHolder).invoke(ConfirmEvent((action as ConfirmAction).value))
                Unit
            }
            else -> {
                (context.stateHolder as ScreenStateHolder).invoke(ProcessEvent((action as LoginAction).value))
                Unit
            }
        }
    }
}

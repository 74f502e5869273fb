/*
 * Submits a newly chosen password to a remote service picked by process type, and maps each reply
 * to a next step or a failure value. handleCommand dispatches: enrollment goes through
 * enrollmentApi, registration through registrationApi, and recovery goes to
 * submitRecoveryPassword. Both submit methods repeat the call while the server reports the request
 * as still processing, waiting the delay it gives. They then turn a failed call into
 * PasswordCreateFailure and a reply into a step or SetPasswordFail. Results are typed Any, so
 * callers must check the returned type.
 */
package ru.evtatia.sdk.auth.password.create.impl

import app.spay.PaymentApiClient
import app.dispatch.ServerTimeRepository
import kotlinx.coroutines.delay
import ru.fp.sdk.corext.ClickstreamCollector
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetPasswordErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetPasswordRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetPasswordSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationError
import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor
import ru.evtatia.sdk.auth.password.create.PasswordCommand
import ru.evtatia.sdk.auth.password.create.PasswordCreateFailure
import ru.evtatia.sdk.auth.password.create.PrimaryPasswordStep
import ru.evtatia.sdk.auth.password.create.SecondaryPasswordStep
import ru.evtatia.sdk.auth.password.create.SetPasswordFail

internal class PasswordCreateInteraction(
    private val enrollmentApi: ClickstreamCollector,
    private val registrationApi: PaymentApiClient,
    api: PaymentApiClient,
    serverTimeRepository: ServerTimeRepository,
) : BaseConfirmInteractor(api, serverTimeRepository) {

    /**
     * Any process type other than these three throws IllegalArgumentException instead of returning
     * a failure value.
     */
    override suspend fun handleCommand(command: PasswordCommand, password: String): Any {
        return when (command.processType) {
            ProcessType.ENROLLMENT -> submitEnrollmentPassword(password = password, processId = command.processId)
            ProcessType.REGISTRATION -> submitRegistrationPassword(password = password, processId = command.processId)
            ProcessType.PASSWORD_RECOVERY -> submitRecoveryPassword(processId = command.processId, password = password)

            else -> throw IllegalArgumentException("no command for interaction $this")
        }
    }

    // Up to five attempts; a request the server is still processing is retried after its delay.
    suspend fun submitEnrollmentPassword(password: String, processId: String): Any {
        var retryCount = 1
        while (retryCount < 6) {
            val response = enrollmentApi.setEnrollmentPassword(
                processId = processId,
                request = EnrollmentSetPasswordRequest(password)
            )
            // For enrollment the server error arrives inside a successful Result, as an error
            // response, not as an exception.
            val error = (response.getOrNull() as? EnrollmentSetPasswordErrorResponse)?.error
            // Attempts 1 to 4 may retry; on attempt 5 retryCount is 5, so even a processing error
            // falls to the else branch and comes back as SetPasswordFail.
            if (error is ErrorProcessingRequest && retryCount < 5) {
                // A missing retryAfter gives a zero delay, so the retry is immediate; delay reads
                // the value as milliseconds.
                delay(error.retryAfter?.toLong() ?: 0)
                retryCount++
            } else {
                // A failed call is returned as PasswordCreateFailure, which needs its exception to
                // be a Failure for the cast.
                response.exceptionOrNull()?.let {
                    return PasswordCreateFailure(it as Failure)
                }
                return when (val result = response.getOrThrow()) {
                    is EnrollmentSetPasswordSuccessResponse -> PrimaryPasswordStep(result.process)
                    is EnrollmentSetPasswordErrorResponse -> SetPasswordFail(result.error)
                }
            }
        }
        return PasswordCreateFailure(TechnicalFailure())
    }

    // Up to five attempts; a request the server is still processing is retried after its delay.
    suspend fun submitRegistrationPassword(password: String, processId: String): Any {
        var retryCount = 1
        while (retryCount < 6) {
            val response = registrationApi.registerUser(processId, password)
            // For registration, errors travel as the Result's exception rather than inside the
            // reply.
            val error = response.exceptionOrNull() as? Failure
            if (error is ProcessingRequestFailure && retryCount < 5) {
                delay(error.retryAfter)
                retryCount++
            } else {
                response.exceptionOrNull()?.let {
                    return PasswordCreateFailure(it as Failure)
                }
                val result = response.getOrThrow()
                // A successful reply that is a RegistrationError becomes SetPasswordFail; any
                // other value moves on as SecondaryPasswordStep.
                return if (result is RegistrationError)
                    SetPasswordFail(result.error)
                else
                    SecondaryPasswordStep(result)
            }
        }
        return PasswordCreateFailure(TechnicalFailure())
    }
}

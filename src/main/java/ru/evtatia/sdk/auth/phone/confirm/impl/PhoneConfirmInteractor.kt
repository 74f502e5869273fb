/*
 * Routes the phone-code steps of three account-change flows (email, phone and password) and of
 * password recovery to per-flow server calls, and turns each reply into a ConfirmResult. Each of
 * the three public overrides switches on the command's processType and picks a private helper.
 * Every helper runs the same loop of up to five attempts against its flow's client. A reply
 * carrying an ErrorProcessingRequest makes the loop wait the server-given retryAfter and ask
 * again; any other reply, or a failed Result, ends the loop at once. The class keeps no mutable
 * state of its own.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl

import app.spay.PaymentApiClient
import app.dispatch.ServerTimeRepository
import kotlinx.coroutines.delay
import ru.fp.sdk.corext.ClickstreamCollector
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneForgotSuccessResponse
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneResendSuccessResponse
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneSuccessResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneForgotSuccessResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneResendSuccessResponse
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneSuccessResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneForgotSuccessResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneResendSuccessResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor
import ru.evtatia.sdk.auth.phone.confirm.CodeValid
import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneForgotCommand
import ru.evtatia.sdk.auth.phone.confirm.ConfirmResult
import ru.evtatia.sdk.auth.phone.confirm.ErrorResult
import ru.evtatia.sdk.auth.phone.confirm.ForgotSuccessResult
import ru.evtatia.sdk.auth.phone.confirm.ResendPhoneCodeCommand
import ru.evtatia.sdk.auth.phone.confirm.SuccessResult
import ru.evtatia.sdk.auth.phone.confirm.TechnicalError

/**
 * api and serverTimeRepository go straight to BaseConfirmInteractor, while the three flow clients
 * stay private here and are read only by the private helpers.
 */
internal class PhoneConfirmInteractor(

    private val emailChangeApi: ClickstreamCollector,
    private val phoneChangeApi: PaymentApiClient,
    private val passwordChangeApi: PaymentApiClient,
    api: PaymentApiClient,
    serverTimeRepository: ServerTimeRepository,
) : BaseConfirmInteractor(api, serverTimeRepository) {

    /**
     * Sends the entered code for the flow named by processType, passing value and processId on
     * unchanged; the result is whatever the chosen helper returns.
     */
    override suspend fun confirmPhone(confirmCommand: CodeValid): ConfirmResult {

        val value = confirmCommand.value
        val processId = confirmCommand.processId

        // Any processType outside the four branches throws IllegalArgumentException instead of
        // returning a ConfirmResult.
        return when (confirmCommand.processType) {
            ProcessType.CHANGE_EMAIL -> confirmEmailChange(value, processId)

            ProcessType.CHANGE_PHONE -> confirmPhoneChange(value, processId)

            ProcessType.CHANGE_PASSWORD -> confirmPasswordChange(value, processId)

            // PASSWORD_RECOVERY has a confirm branch here and a resend branch below, but no forgot
            // branch.
            ProcessType.PASSWORD_RECOVERY -> confirmPasswordRecovery(value, processId)

            else -> throw IllegalArgumentException("no command for process $this")
        }
    }

    /**
     * Handles the case where the user cannot use the phone: only processId is sent, and a success
     * yields ForgotSuccessResult rather than SuccessResult.
     */
    override suspend fun confirmPhoneForgot(confirmCommand: ConfirmPhoneForgotCommand): ConfirmResult {

        val processId = confirmCommand.processId

        // Only the three change flows are accepted; PASSWORD_RECOVERY falls to else and throws
        // IllegalArgumentException.
        return when (confirmCommand.processType) {
            ProcessType.CHANGE_EMAIL -> confirmEmailChangeForgot(processId)

            ProcessType.CHANGE_PHONE -> confirmPhoneChangeForgot(processId)

            ProcessType.CHANGE_PASSWORD -> confirmPasswordChangeForgot(processId)

            else -> throw IllegalArgumentException("no command for process $this")
        }
    }

    /**
     * Asks the server to send a new code for the flow; it accepts the same four process types as
     * confirmPhone.
     */
    override suspend fun resendPhoneCode(confirmCommand: ResendPhoneCodeCommand): ConfirmResult {

        val processId = confirmCommand.processId

        return when (confirmCommand.processType) {
            ProcessType.CHANGE_EMAIL -> resendEmailChangeCode(processId)

            ProcessType.CHANGE_PHONE -> resendPhoneChangeCode(processId)

            ProcessType.CHANGE_PASSWORD -> resendPasswordChangeCode(processId)

            ProcessType.PASSWORD_RECOVERY -> resendPasswordRecoveryCode(processId)

            else -> throw IllegalArgumentException("no command for process $this")
        }
    }

    /**
     * Forgot step for email change: calls auth with the processId and maps the reply, retrying
     * while the server reports ErrorProcessingRequest.
     */
    private suspend fun confirmEmailChangeForgot(processId: String): ConfirmResult {
        // i runs from 0 to 4, so tries runs from 1 to 5; the body may run five times, with at most
        // four waits between attempts.
        repeat(5) { i ->
            val tries = i + 1

            val result = emailChangeApi.auth(processId)
            // Pulls the ErrorProcessingRequest out of a successful Result that holds an error
            // response. It is null on a failed Result, on a success response or on any other error
            // kind, and in those cases no retry happens.
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? EmailChangeConfirmPhoneForgotErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            // The tries < 5 guard makes the fifth attempt fall through even if the server is still
            // busy, so that error response is mapped below instead of looping again.
            if (errorProcessingRequest != null && tries < 5) {
                // delay takes milliseconds, so a retryAfter of 300 waits 0.3 s; a missing
                // retryAfter becomes 0, and the next attempt starts at once.
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                // return@repeat leaves only this run of the lambda and moves on to the next i.
                return@repeat
            }

            // A failed Result ends the loop right away with no retry, and its exception is passed
            // on cast to Failure.
            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            // Both response subtypes are matched with no else. A forgot error, including a busy
            // reply on the fifth try, becomes TechnicalError rather than ErrorResult.
            return when (val success = result.getOrThrow()) {
                is EmailChangeConfirmPhoneForgotSuccessResponse -> ForgotSuccessResult(success.process)

                is EmailChangeConfirmPhoneForgotErrorResponse -> TechnicalError(success.error.toFailure())
            }
        }
        // Result used if the loop ends without having returned a value.
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Confirm step for email change: sends the code in an EmailChangeConfirmPhoneRequest built
     * anew on each attempt, under the same retry rules as confirmEmailChangeForgot.
     */
    private suspend fun confirmEmailChange(
        value: String,
        processId: String,
    ): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result =
                emailChangeApi.confirm(processId, EmailChangeConfirmPhoneRequest(value))
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? EmailChangeConfirmPhoneErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            // Here an error reply becomes ErrorResult, so the caller can tell a rejected code from
            // a technical failure. For example, a busy reply on all five tries ends as ErrorResult
            // carrying that error's toFailure().
            return when (val success = result.getOrThrow()) {
                is EmailChangeConfirmPhoneSuccessResponse -> SuccessResult(success.process)

                is EmailChangeConfirmPhoneErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Resend for email change goes through sendCodeToEmail; a success is SuccessResult, with the
     * same five-attempt loop.
     */
    private suspend fun resendEmailChangeCode(processId: String): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result = emailChangeApi.sendCodeToEmail(processId)
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? EmailChangeConfirmPhoneResendErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            return when (val success = result.getOrThrow()) {
                is EmailChangeConfirmPhoneResendSuccessResponse -> SuccessResult(success.process)

                is EmailChangeConfirmPhoneResendErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Confirm step for password change, the passwordChangeApi counterpart of confirmEmailChange,
     * using PasswordChangeConfirmPhoneRequest.
     */
    private suspend fun confirmPasswordChange(
        value: String,
        processId: String,
    ): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result =
                passwordChangeApi.confirm(processId, PasswordChangeConfirmPhoneRequest(value))
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PasswordChangeConfirmPhoneErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            return when (val success = result.getOrThrow()) {
                is PasswordChangeConfirmPhoneSuccessResponse -> SuccessResult(success.process)

                is PasswordChangeConfirmPhoneErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Forgot step for password change calls enterPhone and, like the other forgot helpers, maps
     * error replies to TechnicalError.
     */
    private suspend fun confirmPasswordChangeForgot(processId: String): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1

            val result = passwordChangeApi.enterPhone(processId)
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PasswordChangeConfirmPhoneForgotErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            // The inner return in the error branch exits the function directly, giving the same
            // TechnicalError the when expression would have returned.
            return when (val success = result.getOrThrow()) {
                is PasswordChangeConfirmPhoneForgotSuccessResponse -> ForgotSuccessResult(success.process)

                is PasswordChangeConfirmPhoneForgotErrorResponse -> return TechnicalError(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Resend for password change calls commit and maps replies the same way as
     * resendEmailChangeCode.
     */
    private suspend fun resendPasswordChangeCode(processId: String): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result = passwordChangeApi.commit(processId)
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PasswordChangeConfirmPhoneResendErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            return when (val success = result.getOrThrow()) {
                is PasswordChangeConfirmPhoneResendSuccessResponse -> SuccessResult(success.process)

                is PasswordChangeConfirmPhoneResendErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Confirm step for phone change: the code goes in a PhoneChangeConfirmPhoneRequest to
     * phoneChangeApi.confirm.
     */
    private suspend fun confirmPhoneChange(
        value: String,
        processId: String,
    ): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result =
                phoneChangeApi.confirm(processId, PhoneChangeConfirmPhoneRequest(value))
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PhoneChangeConfirmPhoneErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            return when (val success = result.getOrThrow()) {
                is PhoneChangeConfirmPhoneSuccessResponse -> SuccessResult(success.process)

                is PhoneChangeConfirmPhoneErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Forgot step for phone change calls forgotPhone with only the processId.
     */
    private suspend fun confirmPhoneChangeForgot(processId: String): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1

            val result = phoneChangeApi.forgotPhone(processId)
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PhoneChangeConfirmPhoneForgotErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            // Success carries the server's process into ForgotSuccessResult, and an error reply
            // leaves as TechnicalError through the inner return.
            return when (val success = result.getOrThrow()) {
                is PhoneChangeConfirmPhoneForgotSuccessResponse -> ForgotSuccessResult(success.process)

                is PhoneChangeConfirmPhoneForgotErrorResponse -> return TechnicalError(success.error.toFailure())
            }
        }
        return TechnicalError(TechnicalFailure())
    }

    /**
     * Resend for phone change; phoneChangeApi.repeat is the client's own method, separate from the
     * standard-library repeat loop around it.
     */
    private suspend fun resendPhoneChangeCode(processId: String): ConfirmResult {
        repeat(5) { i ->
            val tries = i + 1
            val result = phoneChangeApi.repeat(processId)
            val errorProcessingRequest = result.getOrNull()
                ?.let { it as? PhoneChangeConfirmPhoneResendErrorResponse }
                ?.error
                ?.let { it as? ErrorProcessingRequest }

            if (errorProcessingRequest != null && tries < 5) {
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
                return@repeat
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                return TechnicalError(error as Failure)
            }

            return when (val success = result.getOrThrow()) {
                is PhoneChangeConfirmPhoneResendSuccessResponse -> SuccessResult(success.process)

                is PhoneChangeConfirmPhoneResendErrorResponse -> ErrorResult(success.error.toFailure())
            }
        }
        // Fallback after the five attempts, reached only if none of them returned.
        return TechnicalError(TechnicalFailure())
    }
}

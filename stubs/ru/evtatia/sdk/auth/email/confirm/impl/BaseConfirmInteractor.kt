// Stand-in for the auth SDK's base of the code-confirmation interactors (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.email.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.password.create.PasswordCommand
import ru.evtatia.sdk.auth.phone.confirm.CodeValid
import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneForgotCommand
import ru.evtatia.sdk.auth.phone.confirm.ConfirmResult
import ru.evtatia.sdk.auth.phone.confirm.ResendPhoneCodeCommand
import ru.evtatia.sdk.auth.phone.confirm.TechnicalError
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneRequest

/** Built on the account API and the server clock, which it does not use here. */
abstract class BaseConfirmInteractor(private val api: Any?, private val serverTimeRepository: Any?) {
    /** The time that process expiry is checked against: this device's clock. */
    val clock: ServerClock = ServerClock()

    suspend fun handleCommand(command: PasswordCommand, password: String): Any = TechnicalFailure()

    internal suspend fun confirmCode(command: CodeValid): ConfirmResult = TechnicalError(TechnicalFailure())

    internal suspend fun resendCode(command: ResendPhoneCodeCommand): ConfirmResult = TechnicalError(TechnicalFailure())

    internal suspend fun forgotPassword(command: ConfirmPhoneForgotCommand): ConfirmResult = TechnicalError(TechnicalFailure())

    suspend fun verifyEmail(processId: String?, code: String?): Any? = TechnicalFailure()

    suspend fun verifyEmailStatus(processId: String?): Any? = TechnicalFailure()

    suspend fun confirm(processId: String?, code: String?): Any? = TechnicalFailure()

    suspend fun resendCode(processId: String?): Any? = TechnicalFailure()

    suspend fun confirmEmail(processId: String?, code: String?): Any? = TechnicalFailure()

    suspend fun recoveryEnterPhone(processId: String?, request: PasswordRecoveryEnterPhoneRequest?): Any? = TechnicalFailure()

    companion object {
        /** Whether the user typed anything but blanks. */
        fun isFilled(value: String): Boolean = value.isNotBlank()
    }
}

/** Gives the current time with its offset. */
class ServerClock {
    fun now(): OffsetDateTime = OffsetDateTime.now()
}

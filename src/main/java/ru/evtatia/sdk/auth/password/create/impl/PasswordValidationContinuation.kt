/*
 * Two extension functions on BaseConfirmInteractor drive the password-create states.
 * validateBeforeSubmit returns ProcessExpired, per-field PasswordValidation flags, or a
 * PasswordCommand once both inputs pass. handlePasswordCommand then forwards that command with the
 * first password to handleCommand. Both cast processState to the subtype they expect, so callers
 * must pass the matching state.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor
import ru.evtatia.sdk.auth.password.create.PasswordCommand
import ru.evtatia.sdk.auth.password.create.PasswordContent
import ru.evtatia.sdk.auth.password.create.PasswordCreateAction2
import ru.evtatia.sdk.auth.password.create.PasswordValidation
import ru.evtatia.sdk.auth.password.create.ProcessExpired
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit

internal suspend fun BaseConfirmInteractor.validateBeforeSubmit(
    processState: PasswordCreateAction2,
    passwordInput: PasswordContent
): Any {
    with(processState as ValidateBeforeSubmit) {
        // A null expireAt means the process never expires here; otherwise the interactor's clock
        // decides.
        if (expireAt != null && expireAt.isBefore(clock.now())) {
            return ProcessExpired
        }
        val password = passwordInput.firstPassword
        val passwordConfirmed = passwordInput.secondPassword

        // A password is filled, 8 to 30 characters long once trimmed, and contains a digit.
        val isFirstPasswordCorrect = BaseConfirmInteractor.isFilled(password) &&
            password.trim().length in 8..30 &&
            password.any { it.isDigit() }

        // The confirmation must match exactly, untrimmed, so "abc12345 " against "abc12345" fails.
        val isSecondPasswordCorrect = password == passwordConfirmed && passwordConfirmed.isNotEmpty()

        if (isFirstPasswordCorrect && isSecondPasswordCorrect) {
            // The command holds only the process type and id; the password is read again from the
            // input in handlePasswordCommand.
            return PasswordCommand(processType = processType, processId = processId)
        } else {
            return PasswordValidation(
                isFirstPasswordCorrect = isFirstPasswordCorrect,
                isSecondPasswordCorrect = isSecondPasswordCorrect,
            )
        }
    }
}

internal suspend fun BaseConfirmInteractor.handlePasswordCommand(
    processState: PasswordCreateAction2,
    passwordInput: PasswordContent
): Any {
    return handleCommand(processState as PasswordCommand, passwordInput.firstPassword)
}

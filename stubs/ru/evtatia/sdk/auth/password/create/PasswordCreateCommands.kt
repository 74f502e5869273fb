// Stand-in for the auth SDK's password-create validation results (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.ProcessType

/** Both passwords pass: the password goes to the server for this process. */
data class PasswordCommand(val processType: ProcessType, val processId: String)

/** Which of the two password fields fail the rules. */
data class PasswordValidation(val isFirstPasswordCorrect: Boolean, val isSecondPasswordCorrect: Boolean)

/** The process ran out of time before the password was sent. */
object ProcessExpired

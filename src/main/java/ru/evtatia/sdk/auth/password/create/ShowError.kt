/*
 * Password-create effect asking the screen to show a ProcessError.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class ShowError(val error: ProcessError) : PasswordCreateEffect()

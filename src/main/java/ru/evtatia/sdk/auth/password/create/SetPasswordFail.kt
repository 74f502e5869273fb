/*
 * Password-create action wrapping the ProcessError from a failed password set.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class SetPasswordFail(val error: ProcessError) : PasswordCreateAction2()

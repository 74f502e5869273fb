/*
 * Password-create action wrapping a Failure returned while creating the password.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordCreateFailure(val failure: Failure) : PasswordCreateAction2()

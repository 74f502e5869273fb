/*
 * Password-create effect asking the screen to show a Failure.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : PasswordCreateEffect()

/*
 * Module-internal PasswordEnterEvent wrapping a Failure; only its type separates it from
 * PasswordEnterFailure.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordRecoveryFailure(val failure: Failure) : PasswordEnterEvent()

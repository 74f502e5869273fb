/*
 * Module-internal PasswordEnterEvent that wraps a single Failure value.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordEnterFailure(val failure: Failure) : PasswordEnterEvent()

/*
 * Module-internal PasswordEnterAction, not an event or state, carrying one Failure.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure): PasswordEnterAction()

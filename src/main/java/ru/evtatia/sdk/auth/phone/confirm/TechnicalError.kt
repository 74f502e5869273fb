/*
 * ConfirmResult case that wraps one Failure, unlike ShowFailure, which is an effect.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.model.Failure

internal data class TechnicalError(val failure: Failure) : ConfirmResult()

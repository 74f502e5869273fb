/*
 * ConfirmEffect case that wraps a single Failure instance.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : ConfirmEffect()

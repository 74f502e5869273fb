/*
 * Effect wrapping a Failure; data class equality compares only that failure.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowError(val failure: Failure) : Effect()

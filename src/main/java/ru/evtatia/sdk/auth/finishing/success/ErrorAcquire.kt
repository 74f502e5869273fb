/*
 * AcquireState case that only carries a Failure and compares by value.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ErrorAcquire(val failure: Failure) : AcquireState()

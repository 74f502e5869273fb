/*
 * FinishingState case that carries only a Failure, with no token or process type.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.model.Failure

internal data class FailAcquire(val failure: Failure) : FinishingState()

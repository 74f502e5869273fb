/*
 * FinishingState case pairing a Failure with the process type and access token it concerns.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

internal data class FailAccount(
	val processType: ProcessType,
	val accessToken: String,
	val failure: Failure
) : FinishingState()

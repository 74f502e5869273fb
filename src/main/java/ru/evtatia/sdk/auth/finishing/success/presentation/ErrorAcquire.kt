/*
 * Presentation error whose message returns its failure string as is, holding no token.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

internal data class ErrorAcquire(val failure: String) : SuccessMessageProvider {
	override val message: String
		get() = failure
}

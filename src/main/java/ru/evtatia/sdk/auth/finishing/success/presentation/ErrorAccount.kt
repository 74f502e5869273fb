/*
 * Message-bearing marker that keeps an access token; its message is the failure text unchanged.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

internal data class ErrorAccount(
	val accessToken: String,
	val failure: String
) : SuccessMessageProvider {
	override val message: String
		get() = failure
}

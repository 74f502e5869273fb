package ru.evtatia.sdk.auth.phone.confirm.impl

import request.AuxTokenRequest
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies

/**
 * Wraps one aux token request as a suspend call with an untyped result.
 */
class AuxTokenRequestCoroutine(
	val dependencies: AcceptTermsDependencies,
	val input: AuxTokenRequest,
	val variant: Int
) : suspend () -> Any? {

	// Every variant runs the same aux token request.
	override suspend fun invoke(): Any? =
		dependencies.auxTokenCoroutine.invoke(input.token)
}

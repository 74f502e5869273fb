/*
 * Passes the request's grant type to host.auxTokenCoroutine and returns that suspend call's result
 * unchanged.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import model.AuxTokenRequest

internal class AcceptTermsRunner(
    private val host: AcceptTermsDependencies,
    private val input: AuxTokenRequest
) {
    suspend fun run(): Any? {
        val grantType = input.grantType
        return host.auxTokenCoroutine(grantType)
    }
}

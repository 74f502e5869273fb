/*
 * Runs one body-less follow-up call of a login process and turns its raw response into a Result
 * through ApiErrorMapper, with variant choosing which call is made.
 */
package ru.evtatia.sdk.auth.api.login

import app.spay.PaymentApiClient

import ru.evtatia.sdk.auth.location.LocationHeaderManager

import mapping.ApiErrorMapper

internal class LoginCallCoroutine(
    private val variant: Int,
    private val dependencies: PaymentApiClient,
    private val loginProcessId: String
) {
    suspend operator fun invoke(): Result<Any> {
        // These casts require dependencies to hold a LoginApi first and a token supplier second,
        // and to hold a LocationHeaderManager third when variant is 0.
        val api = dependencies.first as LoginApi
        val token = (dependencies.second as () -> String)()
        // Variant selects the endpoint: 0 acquires authorization, 1 resends the email code, otherwise the phone code
        val response = when (variant) {
            0 -> api.acquireAuthorization(token, (dependencies.third as LocationHeaderManager).getLocationHeader(), loginProcessId)
            1 -> api.confirmEmailResend(token, loginProcessId)
            else -> api.confirmPhoneResend(token, loginProcessId)
        }
        return ApiErrorMapper.map(response)
    }
}

/*
 * Hands the request's state id to the reducer's auth router after a code resend and returns the
 * router's result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import auxtoken.AuxTokenRequest

internal class RouteAfterResendCodeCoroutine(
    private val owner: PhoneCallReducer,
    private val input: AuxTokenRequest
) {
    suspend operator fun invoke(): Any? {

        return owner.authRouter.invoke(input.stateId)
    }
}

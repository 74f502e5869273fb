/*
 * Hands the request's state id to the reducer's auth router after a session switch and returns its
 * result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import auxtoken.AuxTokenRequest

internal class RouteAfterNextSessionCoroutine(
    private val owner: PhoneCallReducer,
    private val input: AuxTokenRequest
) {
    suspend operator fun invoke(): Any? {

        return owner.authRouter.invoke(input.stateId)
    }
}

/*
 * Passes the request's argument to authRouter, the same way as requestAuxToken.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import mvi.AuxTokenRequest

internal suspend fun PhoneCallReducer.retryAuxToken(
    request: AuxTokenRequest
) = authRouter(request.argument)

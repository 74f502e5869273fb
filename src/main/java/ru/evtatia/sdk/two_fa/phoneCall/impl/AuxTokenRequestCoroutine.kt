/*
 * Passes the request's argument to the reducer's authRouter and returns its result.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import mvi.AuxTokenRequest

internal suspend fun PhoneCallReducer.requestAuxToken(
    request: AuxTokenRequest
) = authRouter(request.argument)

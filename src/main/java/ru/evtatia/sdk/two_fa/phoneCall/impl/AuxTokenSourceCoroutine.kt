/*
 * Passes the request's argument to auxToken within a ViewModelScope receiver.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import mvi.AuxTokenRequest
import mvi.ViewModelScope

internal suspend fun ViewModelScope.sourceAuxToken(
    request: AuxTokenRequest
) = auxToken(request.argument)

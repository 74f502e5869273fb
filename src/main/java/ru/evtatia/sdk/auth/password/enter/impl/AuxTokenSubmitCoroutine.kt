/*
 * Suspending helper that passes only the request's argument to the dependencies' auxTokenCoroutine
 * and returns whatever that call returns.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import auxtoken.AuxTokenRequest

internal suspend fun submitAuxToken(
    dependencies: AcceptTermsDependencies,
    request: AuxTokenRequest
) = dependencies.auxTokenCoroutine(request.argument)

package ru.evtatia.sdk.auth.api.registrationV2

import e3.i0_2
import app.work.query.q_2

import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.location.LocationHeaderManager

/**
 * Calls [RegistrationApi.acquireAuthorization] with the current location header and folds the response.
 */
internal suspend fun requestAcquireAuthorization(
    api: RegistrationApi,
    token: String,
    locationHeaderManager: LocationHeaderManager,
    processId: String
): Any? =
    api.acquireAuthorization(
        processId,
        token,
        locationHeaderManager.getLocationHeader()
    ).fold(i0_2(27), q_2(12), q_2(13))

/**
 * Calls [RegistrationApi.confirmEmail] and folds the response.
 */
internal suspend fun requestConfirmEmail(api: RegistrationApi, token: String, processId: String): Any? =
    api.confirmEmail(
        processId,
        token
    ).fold(i0_2(28), q_2(14), q_2(15))

/**
 * Calls [RegistrationApi.confirmPhone] and folds the response.
 */
internal suspend fun requestConfirmPhone(api: RegistrationApi, token: String, processId: String): Any? =
    api.confirmPhone(
        processId,
        token
    ).fold(i0_2(29), q_2(16), q_2(17))

package ru.evtatia.sdk.auth.api.registrationV2

import app.work.query.q_2

import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest

/**
 * Calls [RegistrationApi.setPhone] with the given phone data and folds the response.
 */
internal suspend fun requestSetPhone(
    api: RegistrationApi,
    token: String,
    processId: String,
    phone: String,
    countryCode: String
): Any? =
    api.setPhone(
        processId,
        RegistrationPhoneSetRequest(phone, countryCode),
        token
    ).fold(f_2(3), q_2(24), q_2(25))

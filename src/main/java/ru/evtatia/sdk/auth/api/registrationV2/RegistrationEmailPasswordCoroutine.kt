package ru.evtatia.sdk.auth.api.registrationV2

import app.work.query.q_2

import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationApi
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest

/**
 * Calls [RegistrationApi.setEmail] with the given email and folds the response.
 */
internal suspend fun requestSetEmail(api: RegistrationApi, token: String, email: String, processId: String): Any? =
    api.setEmail(
        processId,
        token,
        RegistrationEmailSetRequest(email)
    ).fold(f_2(1), q_2(20), q_2(21))

/**
 * Calls [RegistrationApi.setPassword] with the given password and folds the response.
 */
internal suspend fun requestSetPassword(api: RegistrationApi, token: String, processId: String, password: String): Any? =
    api.setPassword(
        processId,
        RegistrationPasswordSetRequest(password),
        token
    ).fold(f_2(2), q_2(22), q_2(23))

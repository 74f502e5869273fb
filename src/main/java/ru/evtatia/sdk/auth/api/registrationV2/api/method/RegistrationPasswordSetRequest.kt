package ru.evtatia.sdk.auth.api.registrationV2.api.method

import json.JsonName

/**
 * The password is sent under the JSON key "value", not "password".
 */
internal data class RegistrationPasswordSetRequest(
    /**
     * Пароль
     */
    @JsonName("value")
    val value: String
)

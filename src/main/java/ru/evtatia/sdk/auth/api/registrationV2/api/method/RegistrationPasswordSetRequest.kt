package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName as JsonName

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

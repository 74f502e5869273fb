/*
 * Request body for setPassword; Gson writes the password under the key "value", not "password".
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName

internal data class RegistrationPasswordSetRequest(
    /**
     * Пароль
     */
    @SerializedName("value")
    val value: String
)

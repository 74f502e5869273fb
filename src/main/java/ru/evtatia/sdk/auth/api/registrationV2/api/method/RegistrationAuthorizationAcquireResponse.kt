/*
 * Wraps the process state returned by the authorization/acquire call, read from the JSON key
 * "process".
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationAuthorizationAcquireResponse(
    /**
     * Данные процесса регистрации
     * @see RegistrationProcessBase
     */
    @SerializedName("process")
    val process: RegistrationProcessBase
)

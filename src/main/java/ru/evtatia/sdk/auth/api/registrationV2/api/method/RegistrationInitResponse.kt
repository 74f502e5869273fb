/*
 * Response to initRegistration: the process state under "process" plus "tmxSessionId", a nullable
 * string that stays null when the response leaves it out.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationInitResponse(
    /**
     * Данные процесса регистрации
     * @see RegistrationProcessBase
     */
    @SerializedName("process")
    val process: RegistrationProcessBase,

    /**
     * Информация для Threat Metrix
     */
    @SerializedName("tmxSessionId")
    val tmxSessionId: String? = null
)

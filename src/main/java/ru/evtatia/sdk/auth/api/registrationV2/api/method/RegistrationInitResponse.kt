package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName as JsonName
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

/**
 * tmxSessionId is nullable with a null default, so callers must handle its absence.
 */
internal data class RegistrationInitResponse(
    /**
     * Данные процесса регистрации
     * @see RegistrationProcessBase
     */
    @JsonName("process")
    val process: RegistrationProcessBase,

    /**
     * Информация для Threat Metrix
     */
    @JsonName("tmxSessionId")
    val tmxSessionId: String? = null
)

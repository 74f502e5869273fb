package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName as JsonName
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

/**
 * Holds the process state after email confirmation; "process" is non-null.
 */
internal data class RegistrationEmailConfirmResponse(
    /**
     * Данные процесса регистрации
     * @see RegistrationProcessBase
     */
    @JsonName("process")
    val process: RegistrationProcessBase
)

/*
 * Request body for setEmail, which Gson writes as a single "email" field.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName

internal data class RegistrationEmailSetRequest(
    /**
     * эл. почта
     */
    @SerializedName("email")
    val email: String
)

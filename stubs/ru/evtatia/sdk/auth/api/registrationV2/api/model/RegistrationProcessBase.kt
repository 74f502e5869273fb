// Stand-in for the auth SDK's registration process as the server sends it (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.google.gson.annotations.SerializedName

/** The server's registration process: its id and the step it waits for. */
data class RegistrationProcessBase(
    @SerializedName("id") val id: String,
    @SerializedName("state") val state: String? = null,
)

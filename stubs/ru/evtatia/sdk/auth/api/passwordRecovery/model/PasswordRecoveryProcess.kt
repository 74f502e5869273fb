// Stand-in for the auth SDK's password recovery process as the server sends it (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.passwordRecovery.model

import com.google.gson.annotations.SerializedName

/** The server's password recovery process: its id and the step it waits for. */
data class PasswordRecoveryProcess(
    @SerializedName("id") val id: String,
    @SerializedName("state") val state: String? = null,
)

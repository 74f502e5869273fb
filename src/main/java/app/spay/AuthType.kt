/*
 * Enumerates auth flow types, each serialized by Gson under its own name.
 */
package app.spay

import com.google.gson.annotations.SerializedName

enum class AuthType {
    @SerializedName("APP_2_APP")
    APP_2_APP,

    @SerializedName("OIDC_2_APP")
    OIDC_2_APP,

    @SerializedName("APP_2_WEB")
    APP_2_WEB,
}

// Stand-in for the auth SDK's recovery "enter phone" request body (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.SerializedName

data class PasswordRecoveryEnterPhoneRequest(@SerializedName("phone") val phone: String)

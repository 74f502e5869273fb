/*
 * Request body for setPhone: Gson sends the number as "phone" and the country code separately as
 * "countryCode", both required strings.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName

internal data class RegistrationPhoneSetRequest(
    /**
     * номер телефона
     */
    @SerializedName("phone")
    val phone: String,
    /**
     * код страны
     */
    @SerializedName("countryCode")
    val countryCode: String
)

package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The number and the country code go as separate JSON fields, not one string.
 */
internal data class RegistrationPhoneSetRequest(
    /**
     * номер телефона
     */
    @JsonName("phone")
    val phone: String,
    /**
     * код страны
     */
    @JsonName("countryCode")
    val countryCode: String
)

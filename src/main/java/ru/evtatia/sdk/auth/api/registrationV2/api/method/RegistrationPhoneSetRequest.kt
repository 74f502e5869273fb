package ru.evtatia.sdk.auth.api.registrationV2.api.method

import json.JsonName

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

// Stand-in for the auth SDK's country calling code model (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.model

/** A country of the phone input: its ISO code, its name and its calling prefix ("+7"). */
data class CountryCallingCode(
    val countryCode: String,
    val title: String,
    val phonePrefix: String,
)

/*
 * Phone-entry screen state holding the selected country calling code, an optional predefined phone
 * and a progress flag.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class Content(
    val selectedCountry: CountryCallingCode,
    val predefinedPhone: String?,
    val isProgress: Boolean,
) : PhoneEnterState

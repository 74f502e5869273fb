/*
 * Public phone-entry event holding the selected country, an offers flag that defaults to false,
 * and the phone text.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

public data class Content(
    val selectedCountry: CountryCallingCode,
    val offersIsChecked: Boolean = false,
    val phone: String = "",
) : PhoneEnterEvent()

/*
 * Phone-entry event holding the selected country, an offers flag that defaults to false, and a
 * phone that must be supplied.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class Loading(
    val selectedCountry: CountryCallingCode,
    val offersIsChecked: Boolean = false,
    val phone: String
) : PhoneEnterEvent()

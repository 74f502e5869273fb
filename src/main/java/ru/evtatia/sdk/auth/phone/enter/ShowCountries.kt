/*
 * Effect carrying a single country calling code, the currently selected country.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class ShowCountries(val selectedCountry: CountryCallingCode) : Effect()

// Stand-in for the auth SDK's country list action CountrySelected, which is not served.
package ru.evtatia.sdk.auth.phone.countries

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/** The user chose [country] in the country list. */
data class CountrySelected(val country: CountryCallingCode)

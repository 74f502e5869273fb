/*
 * Picks the initial country for the phone-entry screen and passes it to the callback as LoadData.
 * The LoadData also carries the route's process type, the lazily supplied predefined phone and the
 * phone already held in ResultData.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.enter.LoadData
import ru.evtatia.sdk.auth.router.AuthRoute

internal class PrefilledCountryLoader(
    private val route: AuthRoute.PhoneEnter,
    private val callback: zi.h_2<Any?, Any?, Any?>,
    private val resultData: ResultData,
    private val countryCode: String?,
    private val phoneFlow: Lazy<String>
) {

    suspend fun load() {
        // Precedence is the route's prefilled code, then the first entry whose countryCode equals
        // the given countryCode, then the first entry. For example, with no prefilled code and no
        // match, the first entry is chosen.
        val value = if (route.countryCallingCodes.isNotEmpty()) {
            route.prefilledCountryCallingCode
                ?: route.countryCallingCodes.find { it.countryCode == countryCode }
                ?: route.countryCallingCodes.first()
        } else {
            // An empty list yields a code built from empty strings, so first() is never called on
            // an empty list.
            CountryCallingCode("", "", "")
        }
        // Reading phoneFlow.value here computes the lazy phone if it has not been computed yet.
        callback.e(
            LoadData(
                selectedCountry = value,
                processType = route.processType,
                predefinedPhone = phoneFlow.value,
                resultDataPhone = resultData.phone
            )
        )
    }
}

// Stand-in for the auth SDK's phone-enter interactors (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeSetPhoneRequest
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class PhoneEnterInteractor {
    suspend fun fetchCountryCallingCode(phone: String?, callingCode: CountryCallingCode?, countryIso: String?): Any? =
        TechnicalFailure()

    suspend fun saveCountryCallingCode(phone: String?, callingCode: CountryCallingCode?, countryIso: String?): Any? =
        TechnicalFailure()

    suspend fun enterPhone(phone: String?): Any? = TechnicalFailure()
}

class PhoneChangeSetPhoneInteractor {
    suspend fun setPhone(processId: String?, phone: String?, request: PhoneChangeSetPhoneRequest?): Any? = TechnicalFailure()
}

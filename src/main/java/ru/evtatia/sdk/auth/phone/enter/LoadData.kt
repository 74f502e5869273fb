/*
 * Action carrying the selected country and process type, plus two nullable phones: a predefined
 * one and one from result data.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class LoadData(
    val selectedCountry: CountryCallingCode,
    val processType: ProcessType,
    val predefinedPhone: String?,
    val resultDataPhone: String?
) : Action()

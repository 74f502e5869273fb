/*
 * Effect pairing a registration process with a phone; auth processes use ShowNextStep instead.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

internal data class ShowNextRegistrationStep(
    val process: RegistrationProcess,
    val phone: String
) : Effect()

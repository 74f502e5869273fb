/*
 * Loading effect that opens registration for the given process.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

data class ShowRegistration(val process: RegistrationProcess) : LoadingEffect()

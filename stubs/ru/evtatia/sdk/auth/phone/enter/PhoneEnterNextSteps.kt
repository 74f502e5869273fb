// Stand-in for the auth SDK's phone-enter results that lead to the next step (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/** The sign-in process goes on with process. */
data class PhoneNextStep(val process: AuthProcess) : Action()

/** The registration goes on with process. */
data class PhoneNextRegistration(val process: RegistrationProcess) : Action()

/** The registration starts over with process. */
data class PhoneRegistrationRetry(val process: RegistrationProcess) : Action()

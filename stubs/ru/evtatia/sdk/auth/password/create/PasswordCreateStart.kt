// Stand-in for the auth SDK's password-create start actions (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.ProcessType

/** Open the password creation of a process of this kind. */
data class PasswordCreateAction(val processType: ProcessType)

/** The password creation screen was entered for a process of this kind. */
data class PasswordCreateRouteState(val processType: ProcessType)

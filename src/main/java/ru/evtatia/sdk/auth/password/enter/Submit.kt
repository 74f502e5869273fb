/*
 * Module-internal event with password, process type and id, like CheckExpiration but without
 * expiry.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Submit(
    val password: String,
    val processType: ProcessType,
    val processId: String
) : PasswordEnterEvent()

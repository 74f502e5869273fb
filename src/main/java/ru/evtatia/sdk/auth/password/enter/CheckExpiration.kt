/*
 * Module-internal PasswordEnterEvent carrying the password, process type, process id and an offset
 * date-time expiry.
 */
package ru.evtatia.sdk.auth.password.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class CheckExpiration(
    val password: String,
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime
) : PasswordEnterEvent()

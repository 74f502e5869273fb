/*
 * Password-create action requesting validation before submit, with process type, id and an
 * optional expiry time.
 */
package ru.evtatia.sdk.auth.password.create

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class ValidateBeforeSubmit(
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime?,
) : PasswordCreateAction2()

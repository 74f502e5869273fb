/*
 * ConfirmResult case with the code value, secret length, process type and id, and expiry time.
 */
package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.api.ProcessType

internal data class CodeChanged(
    val value: String,
    val secretLength: Int,
    val processType: ProcessType,
    val processId : String,
    val expireAt: OffsetDateTime
) : ConfirmResult()

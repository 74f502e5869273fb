/*
 * Holds the confirmation screen's loaded state: entered code, expected length, resend time,
 * progress flag and error.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime

internal data class Content(
    val confirmCode: String,
    val phone: String?,
    val codeLength: Int,
    val nextAvailableFrom: OffsetDateTime,
    val isProgress: Boolean,
    val failure: String?
) : PhoneConfirmState

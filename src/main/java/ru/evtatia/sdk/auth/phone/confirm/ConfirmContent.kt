/*
 * Confirm screen state whose defaults give an empty code, retry disabled, no resend time and no
 * error. Its toString prints these fields under the name Content.
 */
package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ConfirmContent(
    val confirmCode: String = "",
    val isEnabledRetryAction: Boolean = false,
    val nextResendFrom: OffsetDateTime? = null,
    val error: Failure? = null,
) : ConfirmState() {
    override fun toString(): String =
        "Content(confirmCode=$confirmCode, isEnabledRetryAction=$isEnabledRetryAction, " +
            "nextResendFrom=$nextResendFrom, error=$error)"
}

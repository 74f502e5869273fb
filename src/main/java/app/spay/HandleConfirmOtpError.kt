/*
 * Binding OTP state that carries the ErrorEntity from a failed confirmation.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class HandleConfirmOtpError(
    val errorResponse: ErrorEntity,
) : BindingOtpState()

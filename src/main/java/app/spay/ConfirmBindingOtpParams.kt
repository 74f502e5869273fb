/*
 * Bundles the OTP confirmation request with the phone number and timer value used to build the
 * resulting OTP states.
 */
package app.spay

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody

data class ConfirmBindingOtpParams(
    val request: ConfirmBindingOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long,
) {
    override fun toString(): String {
        return "ConfirmBindingOtpCodeUseCaseRequestParams(" +
            "request=$request, mobilePhone=$mobilePhone, timerTime=$timerTime)"
    }
}

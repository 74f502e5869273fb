/*
 * Groups the authorization, OTP request body and a timer that defaults to 45000 ms.
 */
package app.spay

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

internal data class CreateOtpSdkUseCaseParams(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    val timerTime: Long = 45 * 1000L,
)

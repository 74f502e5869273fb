/*
 * Two suspend helpers make phone-change calls for a given process id. Each casts session.first to
 * PhoneChangeApi and adds the session's authorization header. It then passes the Retrofit response
 * through ApiErrorMapper.mapResponse and wraps the result in an Outcome.
 */
package ru.evtatia.sdk.auth.api.account.phoneChange

import app.spay.PaymentApiClient
import core.Outcome
import network.ApiErrorMapper
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneForgotResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneResendResponse

/**
 * Throws ClassCastException before any request is sent if session.first is not a PhoneChangeApi.
 */
suspend fun confirmPhoneForgot(
    session: PaymentApiClient,
    changePhoneProcessId: String
): Outcome<PhoneChangeConfirmPhoneForgotResponse> =
    Outcome(
        ApiErrorMapper.mapResponse(
            (session.first as PhoneChangeApi).forgotConfirmPhone(
                authorizationHeader = session.getAuthorizationHeader(),
                changePhoneProcessId = changePhoneProcessId
            )
        )
    )

/**
 * Follows the same flow as confirmPhoneForgot but targets the resend endpoint.
 */
suspend fun resendConfirmPhone(
    session: PaymentApiClient,
    changePhoneProcessId: String
): Outcome<PhoneChangeConfirmPhoneResendResponse> =
    Outcome(
        ApiErrorMapper.mapResponse(
            (session.first as PhoneChangeApi).resendConfirmPhoneCode(
                authorizationHeader = session.getAuthorizationHeader(),
                changePhoneProcessId = changePhoneProcessId
            )
        )
    )

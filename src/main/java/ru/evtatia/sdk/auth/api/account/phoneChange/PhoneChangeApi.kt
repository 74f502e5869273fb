/*
 * Declares the Retrofit endpoints for changing an account's phone number. One call opens a change
 * process, and the others act on that process through the id placed in the path. Every call is a
 * POST that sends the Authorization header. Each one suspends and returns the raw Retrofit
 * Response, so callers must check the HTTP status and body themselves.
 */
package ru.evtatia.sdk.auth.api.account.phoneChange

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneForgotResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeSetPhoneRequest
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeSetPhoneResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneSuccessResponse

interface PhoneChangeApi {
    /**
     * Takes no body and no path id, so starting a process needs only the caller's authorization.
     */
    @POST("account/phone")
    suspend fun createPhoneChange(
        @Header("Authorization") authorizationHeader: String
    ): Response<PhoneSuccessResponse>

    /**
     * Sends no body; it works only on the process named by changePhoneProcessId.
     */
    @POST("account/phone/{changePhoneProcessId}/confirm-phone/resend")
    suspend fun resendConfirmPhoneCode(
        @Header("Authorization") authorizationHeader: String,
        @Path("changePhoneProcessId") changePhoneProcessId: String
    ): Response<PhoneChangeConfirmPhoneResendResponse>

    /**
     * Shares the confirm-phone path with resend and forgot. Of those three, only this call sends a
     * request body.
     */
    @POST("account/phone/{changePhoneProcessId}/confirm-phone")
    suspend fun confirmPhone(
        @Header("Authorization") authorizationHeader: String,
        @Path("changePhoneProcessId") changePhoneProcessId: String,
        @Body request: PhoneChangeConfirmPhoneRequest
    ): Response<PhoneChangeConfirmPhoneResponse>

    /**
     * Sends no body; it differs from confirmPhone only by the forgot suffix and the response type.
     */
    @POST("account/phone/{changePhoneProcessId}/confirm-phone/forgot")
    suspend fun forgotConfirmPhone(
        @Header("Authorization") authorizationHeader: String,
        @Path("changePhoneProcessId") changePhoneProcessId: String
    ): Response<PhoneChangeConfirmPhoneForgotResponse>

    /**
     * This is the only endpoint that also sends an X-Geolocation header, alongside the path id and
     * the request body.
     */
    @POST("account/phone/{changePhoneProcessId}/set-phone")
    suspend fun setPhone(
        @Header("Authorization") authorizationHeader: String,
        @Header("X-Geolocation") geolocationHeader: String,
        @Path("changePhoneProcessId") changePhoneProcessId: String,
        @Body request: PhoneChangeSetPhoneRequest
    ): Response<PhoneChangeSetPhoneResponse>
}

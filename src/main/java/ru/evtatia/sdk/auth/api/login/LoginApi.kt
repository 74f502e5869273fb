/*
 * Declares the Retrofit endpoints of a multi-step login flow, each one issued as a POST relative
 * to the client's base URL. The login call takes no process id, while every other step names an
 * existing process through the loginProcessId path segment, so a caller must already hold that id
 * before making them. Each method sends the caller's token in the Authorization header and returns
 * a Retrofit Response, so a non-2xx status comes back as a value to inspect rather than as a
 * thrown exception.
 */
package ru.evtatia.sdk.auth.api.login

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordResponse
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginResponse

interface LoginApi {

    /**
     * This is the only call not scoped to a loginProcessId, and the token string is sent as given,
     * so any scheme prefix must already be part of it.
     */
    @POST("login")
    suspend fun login(
        @Header("Authorization") token: String,
        @Body body: LoginRequest
    ): Response<LoginResponse>

    /**
     * Retrofit URL-encodes loginProcessId before placing it in the path, so ids with reserved
     * characters still reach this endpoint.
     */
    @POST("login/{loginProcessId}/confirm-phone")
    suspend fun confirmPhone(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginConfirmPhoneRequest
    ): Response<LoginConfirmPhoneResponse>

    /**
     * Sends no request body, so only the token and the process id identify what to resend.
     */
    @POST("login/{loginProcessId}/confirm-phone/resend")
    suspend fun confirmPhoneResend(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String
    ): Response<LoginConfirmPhoneResendResponse>

    /**
     * Submits the identifier in the body against a process that already exists.
     */
    @POST("login/{loginProcessId}/enter-identifier")
    suspend fun enterIdentifier(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginEnterIdentifierRequest
    ): Response<LoginEnterIdentifierResponse>

    @POST("login/{loginProcessId}/enter-password")
    suspend fun enterPassword(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginEnterPasswordRequest
    ): Response<LoginEnterPasswordResponse>

    @POST("login/{loginProcessId}/enter-oauth-code")
    suspend fun enterOauthCode(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginEnterOauthCodeRequest
    ): Response<LoginEnterOauthCodeResponse>

    /**
     * Sends no body, and when geolocationHeader is null Retrofit leaves out the X-Geolocation
     * header entirely rather than sending an empty value.
     */
    @POST("login/{loginProcessId}/acquire-authorization")
    suspend fun acquireAuthorization(
        @Header("Authorization") token: String,
        @Header("X-Geolocation") geolocationHeader: String?,
        @Path("loginProcessId") loginProcessId: String
    ): Response<LoginAcquireAuthorizationResponse>

    @POST("login/{loginProcessId}/confirm-email")
    suspend fun confirmEmail(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginConfirmEmailRequest
    ): Response<LoginConfirmEmailResponse>

    /**
     * Works like confirmPhoneResend but for the email channel, and also sends no body.
     */
    @POST("login/{loginProcessId}/confirm-email/resend")
    suspend fun confirmEmailResend(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String
    ): Response<LoginConfirmEmailResendResponse>

    /**
     * The chosen account travels in the body, while the process is still named by the path.
     */
    @POST("login/{loginProcessId}/choose-account")
    suspend fun chooseAccount(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body body: LoginChooseAccountRequest
    ): Response<LoginChooseAccountResponse>

}

/*
 * Declares the HTTP calls of a step-by-step registration flow, which a Retrofit-style client turns
 * into POST requests. initRegistration posts a RegistrationRequestBase to the bare "registration"
 * path. Every other call targets a step under registration/{registrationProcessId}, so callers
 * need a process id before using them. Each call sends X-Application-User-Agent and returns an
 * ApiResponse whose first type argument wraps the updated process.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationAuthorizationAcquireResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationPasswordSetRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetEmailRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetPhoneRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.StepProcessRulesViolationError
import ru.evtatia.sdk.core_api.ApiResponse

internal interface RegistrationApi {

    /**
     * Only call whose path has no process id; besides the process, its response may carry a
     * tmxSessionId.
     */
    @POST("registration")
    fun initRegistration(
        @Body body: RegistrationRequestBase,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String
    ): ApiResponse<RegistrationInitResponse, Any, Any>

    /**
     * With encoded = true the id is put into the path as given, without percent-encoding, so it
     * must already be path-safe; every call below does the same. The second type argument here is
     * RegistrationSetPhoneRulesViolationError.
     */
    @POST("registration/{registrationProcessId}/phone/set")
    fun setPhone(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Body body: RegistrationPhoneSetRequest,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String
    ): ApiResponse<RegistrationPhoneSetResponse, RegistrationSetPhoneRulesViolationError, Any>

    /**
     * Sends no body, since the path id alone names the process; the second type argument is the
     * shared StepProcessRulesViolationError.
     */
    @POST("registration/{registrationProcessId}/phone/confirm")
    fun confirmPhone(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String
    ): ApiResponse<RegistrationPhoneConfirmResponse, StepProcessRulesViolationError, Any>

    /**
     * Unlike setPhone and setPassword, the header comes before the body here, so call sites that
     * pass arguments by position must follow this order.
     */
    @POST("registration/{registrationProcessId}/email/set")
    fun setEmail(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String,
        @Body body: RegistrationEmailSetRequest
    ): ApiResponse<RegistrationEmailSetResponse, RegistrationSetEmailRulesViolationError, Any>

    /**
     * No body and no step-specific error model: both extra type arguments are Any.
     */
    @POST("registration/{registrationProcessId}/email/confirm")
    fun confirmEmail(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String
    ): ApiResponse<RegistrationEmailConfirmResponse, Any, Any>

    /**
     * The password travels under the JSON key "value"; the second type argument is
     * RegistrationPasswordSetRulesViolationError.
     */
    @POST("registration/{registrationProcessId}/password/set")
    fun setPassword(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Body body: RegistrationPasswordSetRequest,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String
    ): ApiResponse<RegistrationPasswordSetResponse, RegistrationPasswordSetRulesViolationError, Any>

    /**
     * Only call that adds an X-Geolocation header, and its String parameter is not nullable, so
     * callers must always supply a value.
     */
    @POST("registration/{registrationProcessId}/authorization/acquire")
    fun acquireAuthorization(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgentHeader: String,
        @Header("X-Geolocation") geolocationHeader: String
    ): ApiResponse<RegistrationAuthorizationAcquireResponse, Any, Any>

}

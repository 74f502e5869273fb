/*
 * Retrofit call that POSTs a client-id body to create-process, sending the caller's token in the
 * Authorization header.
 */
package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequest

interface CreateProcessApi {

    /**
     * The token goes out exactly as passed, with no scheme prefix added here, and the response
     * body stays untyped as Any.
     */
    @POST("create-process")
    fun createProcess(
        @Header("Authorization") token: String,
        @Body request: CreateProcessRequest
    ): Response<Any>
}

package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Response as q0_2

import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2

import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequest

/**
 * The token is sent unchanged as the Authorization header value.
 */
interface CreateProcessApi {

    @o_2("create-process")
    fun createProcess(
        @i_2("Authorization") token: String,
        @a_2 request: CreateProcessRequest
    ): q0_2<Any>
}

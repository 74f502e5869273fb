/*
 * Declares Retrofit calls that fetch a text response from a caller-supplied URL and fetch the
 * SDK's remote config.
 */
package app.spay

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import spay.sdk.data.dto.response.SPaySdkConfigDto

interface SPayGatewayApi {

    @GET
    suspend fun getIpService(@Url ipServiceUrl: String): Response<String>

    @GET("sdk-gateway/v1/remoteConfigAndroidv4")
    suspend fun getRemoteConfig(): Response<SPaySdkConfigDto>

}

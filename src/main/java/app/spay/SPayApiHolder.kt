/*
 * Keeps the TLS setup, HTTP builder and header settings, together with an API client assigned
 * later.
 */
package app.spay

import okhttp3.OkHttpClient

class SPayApiHolder(
    val sPayConfig: TlsTrustSetup,
    val okHttpBuilder: OkHttpClient.Builder,
    val headersProvider: SettingsHolder,
) {

    var apiConfig: ApiConfig? = null
    var okHttpClient: OkHttpClient? = null
    lateinit var paymentFlowSPayApi: SdkGatewayApi

    /**
     * Throws UninitializedPropertyAccessException until paymentFlowSPayApi has been assigned.
     */
    fun getPaymentFlowApi() = paymentFlowSPayApi
}

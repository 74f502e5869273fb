/*
 * Loads the SDK config by casting the repository to a remote source and fetching it; a failed
 * response yields null, and a successful one yields its data.
 */
package app.spay

import app.device.NetworkInfoCollector
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPaySdkConfig

internal class SPayConfigLoader(
    networkInfoCollector: NetworkInfoCollector?,
    private val source: ConfigRepository
) : ConfigLoader {

    suspend fun loadConfig(): SPaySdkConfig? {
        return when (val response = (source as ConfigRemoteSource).fetchConfig()) {
            is ContentResponse.Failure -> {
                null
            }

            is ContentResponse.Success -> {
                response.data
            }
        }
    }
}

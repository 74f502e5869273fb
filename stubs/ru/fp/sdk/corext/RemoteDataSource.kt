// Stand-in for the remote data source of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

/** Lists the packages the SDK's server knows as signed; no server is here, so the list is empty. */
class RemoteDataSource {
    suspend fun listSignedPackages(): List<String> = emptyList()
}

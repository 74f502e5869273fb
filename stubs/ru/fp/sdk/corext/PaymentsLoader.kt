// Stand-in for the payments loader of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

/** Loads the payments from the SDK's server as result strings; no server is here, so there are none. */
object PaymentsLoader {
    @JvmStatic
    suspend fun toResultStrings(): List<String> = emptyList()
}

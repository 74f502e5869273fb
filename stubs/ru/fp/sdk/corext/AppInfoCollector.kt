// Stand-in for the app-info collector of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Collects the infos of the pending apps, one after another, in their order. */
class AppInfoCollector {
    suspend fun collect(pending: Collection<Any?>?): List<Any?> {
        val results = ArrayList<Any?>()
        for (item in pending ?: emptyList()) results.add(item)
        return results
    }
}

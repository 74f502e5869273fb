// Stand-in for the cache refresher of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Keeps the value its loader gave last; a refresh runs the loader again. */
class CacheRefresher(private val loader: suspend () -> Any?) {
    @Volatile
    var cached: Any? = null
        private set

    companion object {
        @JvmStatic
        suspend fun refresh(owner: CacheRefresher) {
            owner.cached = owner.loader()
        }
    }
}

// Stand-in for the cached options loader of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Keeps the options its loader gave last; a reload loads them again. */
class CachedOptionsLoader(private val loader: suspend () -> List<Any?>) {
    @Volatile
    var options: List<Any?> = emptyList()
        private set

    companion object {
        @JvmStatic
        suspend fun reload(owner: CachedOptionsLoader) {
            owner.options = owner.loader()
        }
    }
}

// Stand-in for the cache repository of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** Values the SDK caches by key, over the app's context. */
class CacheRepository(val context: Context) {
    val values = ConcurrentHashMap<Any, Any>()
}

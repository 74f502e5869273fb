// Stand-in for the context store of the anti-fraud SDK (ru.fp), which is not served.
package store

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Keeps the last context it was given, under a lock; a null context reads the kept one. */
class ContextStore {
    private val mutex = Mutex()
    private var cached: Context? = null

    suspend fun load(context: Context?): Context? = mutex.withLock {
        if (context != null) cached = context
        cached
    }
}

// Stand-in for the storage session of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Values by key, kept in memory; run stores a value under its key (or reads it when the value is null) under a lock. */
class StorageSession {
    private val mutex = Mutex()
    private val values = HashMap<Any?, Any?>()

    suspend fun run(key: Any?, value: Any?): Any? = mutex.withLock {
        if (value != null) values[key] = value
        values[key]
    }
}

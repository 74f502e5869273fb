// Stand-in for the storage session of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.SharedPreferences
import android.util.Base64
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The SDK's stored values: values by key in memory, and one blob, kept in [preferences] when the
 * session has them (in memory otherwise).
 */
class StorageSession(private val preferences: SharedPreferences? = null) {
    private val mutex = Mutex()
    private val values = HashMap<Any?, Any?>()
    @Volatile
    private var blob: ByteArray? = null

    /** Stores a value under its key (or reads it when the value is null), under a lock. */
    suspend fun run(key: Any?, value: Any?): Any? = mutex.withLock {
        if (value != null) values[key] = value
        values[key]
    }

    /** The stored blob, or null when none was saved. */
    fun load(): ByteArray? {
        val prefs = preferences ?: return blob
        return prefs.getString(BLOB_KEY, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
    }

    fun save(bytes: ByteArray) {
        blob = bytes
        preferences?.edit()?.putString(BLOB_KEY, Base64.encodeToString(bytes, Base64.NO_WRAP))?.commit()
    }

    /** Drops the stored blob. */
    fun flush() {
        blob = null
        preferences?.edit()?.remove(BLOB_KEY)?.commit()
    }

    private companion object {
        const val BLOB_KEY = "blob"
    }
}

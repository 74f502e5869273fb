// Stand-in for the remote logger of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Keeps the log records handed to it until they are sent; no server is here, so send keeps them and
 * reports none sent. Logging waits until [ready] is set, and [status] is the level it logs at.
 */
class RemoteLogger {
    val ready = MutableStateFlow(false)
    val status = MutableStateFlow(LogLevel.VERBOSE)
    /** The keys of the records already logged once. */
    val listeners: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    val entries = ArrayList<Any?>()

    suspend fun waitUntilEnabled(ready: MutableStateFlow<Boolean>) {
        ready.first { it }
    }

    suspend fun dispatchRequest(record: SessionInfo, force: Boolean) {
        synchronized(entries) { entries.add(record) }
        if (force) send()
    }

    suspend fun send(): Boolean = false

    companion object {
        val tag: String = RemoteLogger::class.java.simpleName
    }
}

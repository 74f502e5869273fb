// Stand-in for the blob repository of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One encrypted blob, and one encrypted key-value pair, kept in memory under a lock. */
class BlobRepository {
    private val mutex = Mutex()
    private var blob: ByteArray? = null
    var pair: EncryptedPayload? = null

    suspend fun saveBlobMutex(bytes: ByteArray) {
        mutex.withLock { blob = bytes }
    }

    suspend fun loadBlobMutex(): ByteArray? = mutex.withLock { blob }

    suspend fun loadPair(): EncryptedPayload? = mutex.withLock { pair }
}

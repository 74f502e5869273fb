/*
 * logIfEnabled sends a remote log record at level 4. It waits for the logger to be ready, applies
 * the level filters, and can drop repeated messages before building and dispatching a SessionInfo.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal suspend fun RemoteLogger.logIfEnabled(
    onlyVerbose: Boolean,
    dedupe: Boolean,
    policy: String,
    requestVerbose: String,
): Unit {
    // This wait comes first, so both status checks read the level set once the logger is ready.
    waitUntilEnabled(ready)
    // When onlyVerbose is true, messages are sent only while the level is exactly VERBOSE.
    if (onlyVerbose && status.value != LogLevel.VERBOSE) {
        return
    }
    // The same level 4 is written as kind in the record below.
    if (!status.value.allows(4)) {
        return
    }
    if (dedupe) {
        val separator = decodeSkipping(byteArrayOf(45, -96, 46), listOf(2))
        val errorKey = policy +
            decodeSkipping(byteArrayOf(124, -2, -107, 124, -80, -56, 124, 0, -96, -10), listOf(2, 2, 3)) +
            requestVerbose +
            decodeSkipping(byteArrayOf(124, 16, 38, -38, 85, 124, -36, -7, 124, -103, 108), listOf(4, 2, 2)) +
            separator
        // The key joins policy and requestVerbose. When add reports the key is already present,
        // the call returns, so each such pair is sent once while listeners keeps it.
        if (!listeners.add(errorKey)) {
            return
        }
    }
    val record = SessionInfo(
        sessionId = RemoteLogger.tag,
        kind = 4,
        mode = status.value,
        token = requestVerbose,
        nonce = policy,
        timestamp = System.currentTimeMillis(),
        hash = UUID.randomUUID().toString(),
    )
    // force is false here, so dispatchRequest is not asked to override its usual handling.
    dispatchRequest(record, force = false)
}

// Keeps one byte, then skips the next number of bytes given by each entry of skips in turn.
private fun decodeSkipping(bytes: ByteArray, skips: List<Int>): String {
    val kept = ArrayList<Byte>()
    var index = 0
    var skipIndex = 0
    // With three bytes and skips [2], index 0 is kept, the index jumps to 3 and the loop ends.
    // Once skips is used up, every remaining byte is kept.
    while (index < bytes.size) {
        kept.add(bytes[index])
        index += 1
        if (skipIndex < skips.size) {
            index += skips[skipIndex]
            skipIndex++
        }
    }
    return String(kept.toByteArray(), Charsets.UTF_8)
}

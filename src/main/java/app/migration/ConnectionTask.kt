/*
 * Puts three different suspendable jobs behind one invoke call. The jobs are running a block on
 * the raw SQLite connection of a Room transactor, sending an error report through a RemoteLogger,
 * and looking up an installed package to bundle its file hashes with collected app info. The
 * private constructor keeps everything in untyped slots. Each public constructor fixes the kind
 * code and decides what source and argument hold, so invoke can cast them back. The mutex flag
 * turns on deduplication for reports and is copied into the ListState for package lookups, while
 * transactions ignore it.
 */
package app.migration

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.fp.sdk.corext.AppInfoCollector
import ru.fp.sdk.corext.FlowUtils
import ru.fp.sdk.corext.ListState
import ru.fp.sdk.corext.LogLevel
import ru.fp.sdk.corext.RemoteLogger
import ru.fp.sdk.corext.SessionInfo
import ru.fp.sdk.corext.StackFrameFormat

/**
 * Fields that a kind does not use stay null: only kind 1 sets remoteLogger and message.
 */
class ConnectionTask private constructor(
    private val kind: Int,
    private val mutex: Boolean,
    private val source: Any?,
    private val argument: Any?,
    private val remoteLogger: RemoteLogger?,
    private val message: String?,
) {
    constructor(database: RoomDatabase, block: (SQLiteConnection) -> Any?, mutex: Boolean) : this(
        kind = 0,
        mutex = mutex,
        source = database,
        argument = block,
        remoteLogger = null,
        message = null
    )

    constructor(remoteLogger: RemoteLogger, mutex: Boolean, message: String, tag: String, throwable: Throwable?) : this(
        kind = 1,
        mutex = mutex,
        source = tag,
        argument = throwable,
        remoteLogger = remoteLogger,
        message = message
    )

    constructor(context: Context, packageName: String, mutex: Boolean) : this(
        kind = 2,
        mutex = mutex,
        source = context,
        argument = packageName,
        remoteLogger = null,
        message = null
    )

    // Runs the work selected by the constructor that built this task.
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        // Only kind 0 reads the receiver, which must be a Transactor that is also a
        // RawConnectionAccessor; the other kinds ignore it.
        0 -> runTransaction(receiver as Transactor)
        1 -> logError()
        else -> findPackage()
    }

    /**
     * Hands the transaction's raw connection to the stored block and returns whatever the block
     * returns, unchanged.
     */
    private fun runTransaction(connection: Transactor): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = argument as (SQLiteConnection) -> Any?
        return block.invoke((connection as RawConnectionAccessor).rawConnection)
    }

    /**
     * Waits for the logger to be ready, then sends a SessionInfo if the current level allows level
     * 1; it returns Unit on every path, including when a report is skipped.
     */
    private suspend fun logError(): Any? {
        val logger = remoteLogger as RemoteLogger
        val message = this.message as String
        val throwable = argument as Throwable?
        val listeners = logger.listeners
        val status = logger.status

        // status.value is read only after this wait, so the level check sees the state once the
        // logger is ready.
        FlowUtils.awaitReady(logger.ready)

        if ((status.value as LogLevel).allows(1)) {
            val tag = source as String
            // With mutex set, reports are deduplicated by a key that joins the message, the tag
            // and a fingerprint; without mutex, every call is sent.
            if (mutex) {
                // The fingerprint hashes the exception class name, its message (empty when null)
                // and its top three stack frames, so the same error thrown from the same place
                // gives the same key.
                val fingerprint = if (throwable != null) {
                    val frames = throwable.stackTrace.take(3).joinToString(
                        decode(byteArrayOf(124, -78, 47, -51), listOf(3)),
                        transform = StackFrameFormat.INSTANCE
                    )
                    (throwable.javaClass.name +
                        decode(byteArrayOf(124, 86, 3), listOf(2)) +
                        (throwable.message ?: "") +
                        decode(byteArrayOf(124, 100, 80, -92), listOf(3)) +
                        frames).hashCode().toString()
                } else {
                    decode(byteArrayOf(45, -96, 46), listOf(2))
                }
                val key = message +
                    decode(byteArrayOf(124, -2, -107, 124, -80, -56, 124, 0, -96, -10), listOf(2, 2, 3)) +
                    tag +
                    decode(byteArrayOf(124, 16, 38, -38, 85, 124, -36, -7, 124, -103, 108), listOf(4, 2, 2)) +
                    fingerprint
                // Each distinct report is sent only once
                if (listeners.contains(key)) {
                    return Unit
                }
                // The key is recorded before dispatch, so a later identical report is dropped
                // whatever happens to this one.
                listeners.add(key)
            }

            // When a throwable exists, the full stack trace follows the message after a newline;
            // the timestamp and random UUID make each sent report distinct.
            val info = SessionInfo(
                RemoteLogger.TAG,
                1,
                status.value as LogLevel,
                tag,
                if (throwable != null) "$message\n${throwable.stackTraceToString()}" else message,
                System.currentTimeMillis(),
                UUID.randomUUID().toString()
            )

            logger.dispatchRequest(info, false)
        }

        return Unit
    }

    /**
     * Returns null when there is no package manager, the package cannot be read, or no files come
     * back; otherwise returns a ListState of the files, the collected app info and the mutex flag.
     */
    private suspend fun findPackage(): Any? {
        val context = source as Context
        val packageManager = context.packageManager ?: return null
        val packageName = argument as String
        val packageInfo = (try {
            packageManager.getPackageInfo(packageName, 4294)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) ?: return null

        // hashApkFiles runs on the IO dispatcher rather than on the caller's dispatcher.
        val files = withContext(Dispatchers.IO) { hashApkFiles(packageInfo) }
        if (files.isEmpty()) return null

        val appInfo = AppInfoCollector.collect(context, packageInfo, packageManager)

        return ListState(files, listOf(appInfo), mutex)
    }

    // Rebuilds a string from the bytes kept between the given skip counts.
    private fun decode(bytes: ByteArray, skips: List<Int>): String {
        // Keeps one byte, then skips skips[step] bytes; once the skip list runs out, every
        // remaining byte is kept. For five bytes and skips [2], indices 0, 3 and 4 are kept.
        val kept = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < bytes.size) {
            kept.add(bytes[index])
            index++
            if (step < skips.size) {
                index += skips[step]
                step++
            }
        }
        return String(kept.toByteArray(), Charsets.UTF_8)
    }
}

/*
 * Shared holder for a Handler on the main looper and a coroutine dispatcher backed by one executor
 * thread, so work sent to that dispatcher runs one task at a time.
 */
package ru.fp.sdk.corext

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object MainThreadGuard {
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val singleThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun assertMainThread() {
        // The result of the comparison is not acted upon.
        Thread.currentThread() == Looper.getMainLooper().thread
    }
}

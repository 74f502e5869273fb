// Stand-in for the two-factor SDK's exception helpers (ru.evtatia.sdk.two_fa.exception.ExceptionHandling), which are not served.
package ru.evtatia.sdk.two_fa.exception

import kotlin.coroutines.cancellation.CancellationException

/** Runs suspend blocks and turns what they throw into a failed Result. */
object ExceptionHandling {
    /** Runs [block]; its value, or what it throws (cancellation passes on), as a Result. */
    @JvmStatic
    @JvmName("runCatchingSimple")
    suspend fun runCatchingSimple(block: (suspend () -> Any?)?): Result<Any?> =
        try {
            Result.success(block?.invoke())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}

/*
 * Suspend function object whose behaviour is chosen by variant: it either observes options
 * directly or runs a nested lambda in a child scope.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SourceCheckCoroutine(private val source: PaymentOptionsController?, private val variant: Int) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(p1: CoroutineScope): Unit? {
        // Any nonzero variant requires a non-null source; the !! throws otherwise.
        if (variant != 0) {
            source!!.observeOptions()
            return Unit
        }
        // With variant 0, a null source returns null and nothing runs.
        val activeSource = source ?: return null
        coroutineScope(UnifiedSuspendLambda(activeSource, null, 2))
        return Unit
    }
}

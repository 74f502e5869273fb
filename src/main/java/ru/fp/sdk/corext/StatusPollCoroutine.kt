/*
 * Suspend function object that picks, by variant, which owner stream to collect; each branch
 * suspends until its collection ends.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StatusPollCoroutine(private val owner: CellTracker, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Variant 0 delegates to CellTracker.collectCells, e.g. new StatusPollCoroutine(t, 0).
        when (variant) {
            0 -> {
                CellTracker.collectCells(owner)
            }

            1 -> {
                // Requires owner.completed to be a StateStore, otherwise the cast throws; events
                // go to collector mode 1.
                val flow = (owner.completed as StateStore).eventFlow
                flow.collect(ConditionalSuspendCollector(owner, 1))
            }

            else -> {
                // Any variant other than 0 or 1 lands here, requiring owner.state to be
                // ContentParams; values go to collector mode 0.
                val flow = (owner.state as ContentParams).c
                @Suppress("UNCHECKED_CAST") flow as Flow<Boolean?>
                flow.collect(ConditionalSuspendCollector(owner, 0))
            }
        }
    }
}

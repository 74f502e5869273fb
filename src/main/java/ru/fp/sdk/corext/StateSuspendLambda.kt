/*
 * Runs one of four suspend actions on a CellTracker, chosen by stateIndex. It either syncs cells
 * or collects one of three flows into a CellCollector tagged 0, 1 or 2.
 */
package ru.fp.sdk.corext

import holder.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow

class StateSuspendLambda(
    private val stateIndex: Int,
    private val owner: CellTracker,
) {
    suspend fun run() {
        when (stateIndex) {
            0 -> owner.syncCells()
            1 -> (owner.completed as EventHub).events.collect(CellCollector(owner, 0))

            2 -> ((owner.state as StateHolder).flow as MutableStateFlow<*>).collect(CellCollector(owner, 1))

            else -> (owner.source as SourceHolder).items.collect(CellCollector(owner, 2))
        }
    }
}

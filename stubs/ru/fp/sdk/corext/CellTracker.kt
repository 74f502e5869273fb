// Stand-in for the cell-tower tracker of the anti-fraud SDK (ru.fp), which is not served; no radio is read here.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The cells its source last reported. [completed] carries the events, [state] the state holder and
 * [source] the SourceHolder with the reported cells.
 */
class CellTracker(val completed: Any, val state: Any, val source: Any) {
    val cells = MutableStateFlow<List<Any?>>(emptyList())

    /** Takes the cells the source holds now. */
    suspend fun syncCells() {
        cells.value = (source as SourceHolder).items.value
    }

    companion object {
        @JvmStatic
        suspend fun collectCells(owner: CellTracker) {
            owner.syncCells()
        }
    }
}

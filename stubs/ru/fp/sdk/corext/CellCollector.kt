// Stand-in for the anti-fraud SDK's (ru.fp) collector of CellTracker's flows, which no first-commit file declares.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

/** On each event (kind 0), state (kind 1) or report of cells (kind 2), the tracker takes the cells again. */
class CellCollector(private val owner: CellTracker, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.syncCells()
    }
}

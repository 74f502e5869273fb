/*
 * Runs one observation of ActionHandler2 chosen by caseIndex: 1 to 5 collect a flow with collector
 * index caseIndex minus one, and any other value except 0 collects stateFlow with index 5.
 */
package ru.fp.sdk.corext

class ValueObserver(
    val holder: ActionHandler2,
    val caseIndex: Int,
) {
    /** Индекс выбирает, какой поток обработчика наблюдать. */
    suspend fun run() {
        when (caseIndex) {
            // Case 0 does not collect: it handles the current state once and does nothing when it
            // is null.
            0 -> holder.stateFlow.value?.let { holder.handle(it) }
            1 -> holder.errorFlow.collect(DispatchingCollector(holder, 0))
            2 -> holder.walletFlow.collect(DispatchingCollector(holder, 1))
            3 -> holder.cardFlow.collect(DispatchingCollector(holder, 2))
            4 -> holder.tokenFlow.collect(DispatchingCollector(holder, 3))
            5 -> holder.sessionFlow.collect(DispatchingCollector(holder, 4))
            else -> holder.stateFlow.collect(DispatchingCollector(holder, 5))
        }
    }
}

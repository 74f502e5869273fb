/*
 * Runs one numbered step of a LocationTracker's work. Step 3 sends pending locations first, then
 * launches steps 6, 2, 5, 1, 4 and 0 as separate coroutines on the tracker's scope.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.launch

class ProcessingCoroutine(
    val owner: LocationTracker,
    val step: Int
) {
    suspend fun run() {
        // Any step outside 0–5, such as the 6 that step 3 launches, goes to
        // locationFlow.processPending.
        when (step) {
            0 -> owner.statusFlow.scheduleRefresh()
            1 -> owner.updateCount.collectAndNotify()
            2 -> owner.gpsReceiver.registerReceiver()
            3 -> {
                val scope = owner.scope
                owner.sendPendingLocations()
                // launch returns at once, so step 3 ends without waiting for these.
                scope.launch { ProcessingCoroutine(owner, 6).run() } // step 6
                scope.launch { ProcessingCoroutine(owner, 2).run() } // step 2
                scope.launch { ProcessingCoroutine(owner, 5).run() } // step 5
                scope.launch { ProcessingCoroutine(owner, 1).run() } // step 1
                scope.launch { ProcessingCoroutine(owner, 4).run() } // step 4
                scope.launch { ProcessingCoroutine(owner, 0).run() } // step 0
            }
            5 -> owner.networkReceiver.registerReceiver()
            4 -> owner.availabilityFlow.scheduleRefresh()
            else -> owner.locationFlow.processPending()
        }
    }
}

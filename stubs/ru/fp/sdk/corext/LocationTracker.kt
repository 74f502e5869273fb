// Stand-in for the location tracker of the anti-fraud SDK (ru.fp), which is not served; no location is read here.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Locations reported to it wait until they are sent; its receivers and flows are started by ProcessingCoroutine. */
class LocationTracker(val scope: CoroutineScope) {
    /** A flow of refresh requests: each scheduled refresh is counted. */
    class RefreshFlow {
        val refreshes = MutableStateFlow(0)

        suspend fun scheduleRefresh() {
            refreshes.value = refreshes.value + 1
        }
    }

    /** The number of updates, published to its watchers. */
    class UpdateCount {
        val count = MutableStateFlow(0)

        suspend fun collectAndNotify() {
            count.value = count.value + 1
        }
    }

    /** A broadcast receiver that is registered once. */
    class Receiver {
        @Volatile
        var registered = false
            private set

        fun registerReceiver() {
            registered = true
        }
    }

    /** Locations reported and not yet processed. */
    class LocationFlow {
        val pending = ArrayList<Any?>()
        val processed = MutableStateFlow<List<Any?>>(emptyList())

        suspend fun processPending() {
            val taken = synchronized(pending) { pending.toList().also { pending.clear() } }
            processed.value = processed.value + taken
        }
    }

    val statusFlow = RefreshFlow()
    val availabilityFlow = RefreshFlow()
    val updateCount = UpdateCount()
    val gpsReceiver = Receiver()
    val networkReceiver = Receiver()
    val locationFlow = LocationFlow()

    /** Locations waiting to be sent; no server is here, so sending keeps them waiting. */
    val unsent = ArrayList<Any?>()

    fun sendPendingLocations() {
        synchronized(unsent) { unsent.addAll(locationFlow.processed.value) }
    }
}

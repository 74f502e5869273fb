/*
 * Four Store extensions each suspend while collecting one flow, passing every value to a
 * StoreCollector tagged with case index 0 to 3. Each call returns only when its flow completes or
 * the calling coroutine is cancelled.
 */
package ru.fp.sdk.corext

import androidx.lifecycle.n_2

internal suspend fun Store.observeStates(): Unit {
    // Only this collector is first wrapped by n_2 with 28.
    scope.value.stateFlow.collect(
        n_2(StoreCollector(this, 3), 28),
    )
}

internal suspend fun Store.observeCurrentStates(): Unit {
    context.value.currentStateFlow.collect(
        StoreCollector(this, 0),
    )
}

internal suspend fun Store.observeCurrentEvents(): Unit {
    context.value.currentEventFlow.collect(
        StoreCollector(this, 1),
    )
}

internal suspend fun Store.observeRepository(): Unit {
    scope.value.pendingState.collect(
        StoreCollector(this, 2),
    )
}

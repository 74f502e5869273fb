/*
 * A suspend function object that, by mode, collects one flow exposed by the LocationTracker and
 * hands each value to a tagged TrackerFlowCollector.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import app.ui.ContentParams

class StateObserverJob(
    private val owner: LocationTracker,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 maps config.active to tag 2, mode 1 maps deps.eventFlow to tag 0, and any other
        // mode maps the scope's flow to tag 1. A failed cast throws ClassCastException.
        when (mode) {
            0 -> (owner.config as Field).active.collect(TrackerFlowCollector(owner, 2))
            1 -> (owner.deps as StateStore).eventFlow.collect(TrackerFlowCollector(owner, 0))
            else -> ((owner.scope as ContentParams).flow as SharedFlow<Any?>).collect(TrackerFlowCollector(owner, 1))
        }
    }
}

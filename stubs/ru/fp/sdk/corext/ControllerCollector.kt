// Stand-in for the anti-fraud SDK's (ru.fp) collector of CoreController's flows, which no first-commit file declares.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

/** Keeps each value of one of the controller's flows (kind 0 updates, 1 state, 2 values) as its last. */
class ControllerCollector(private val owner: CoreController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.lastValues.value = owner.lastValues.value + (kind to value)
    }
}

// Stand-in for the anti-fraud SDK's (ru.fp) collector of ActionHandler2's flows, which no first-commit file declares.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector

/** Hands each non-null value of one of the handler's flows (kind 0-5) to the handler. */
class DispatchingCollector(private val handler: ActionHandler2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) handler.handle(value)
    }
}

/*
 * SourcesCollector collects several flows for a ReceiverSources. Every emitted value, whatever its
 * case index, triggers the same locked prepare-then-release refresh.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SourcesCollector(
    private val receiver: ReceiverSources,
    private val _caseIndex: Int,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Each branch casts the value to the type its index expects and throws if the cast fails.
        // The cast result itself is never used.
        when (_caseIndex) {
            0 -> {
                val value_cast = value as Boolean
                return refresh()
            }
            1 -> {
                val value_cast = value as Boolean
                return refresh()
            }
            else -> {
                val value_cast = value as Unit
                return refresh()
            }
        }
    }

    public suspend fun refresh(): Unit {
        // The mutex keeps refreshes from different flows from interleaving, so prepare and release
        // always run as a pair.
        receiver.mutex.withLock {
            receiver.prepare()
            receiver.release()
        }
    }
}

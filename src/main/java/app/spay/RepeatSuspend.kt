/*
 * A flow-building block that emits null into the collector twice in a row, suspending on each
 * emit.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class RepeatSuspend : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val count = 2
        for (index in 0 until count) collector.emit(null)
    }
}

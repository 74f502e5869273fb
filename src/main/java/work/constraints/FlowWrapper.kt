/*
 * Implements one Flow type whose collect branches on kind. Kind 1 runs a suspend block against a
 * context-bound collector. Kinds 2 to 4, and any unlisted value, hand delegate a
 * StateMapperCollector. Kind 5 nests another FlowWrapper, and kind 0 combines an array of flows.
 */
package work.constraints

import app.datastore.StateMapperCollector
import app.drag.SuspendArgs
import flow.CoroutineContextNode
import flow.FlowBuilder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.spay.ModeSuspendDelegate
import app.ui.SwitchFunction

/** Flow whose collection is selected by [kind]; [delegate] holds the source used for that kind. */
class FlowWrapper(val delegate: Any, val kind: Int) :
    Flow<Any?> {

    /**
     * A bare block becomes kind 1, the branch that invokes it as a suspend function.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val contextCollector = CoroutineContextNode(collector, coroutineContext)
                try {
                    (delegate as suspend (Any?) -> Unit)(contextCollector)
                } finally {
                    // Runs in finally, so the collector is released even when the block throws or
                    // is cancelled.
                    contextCollector.releaseIntercepted()
                }
            }
            2 -> (delegate as ModeSuspendDelegate).collect(StateMapperCollector(collector, 10))
            3 -> (delegate as ModeSuspendDelegate).collect(StateMapperCollector(collector, 18))
            4 -> (delegate as ModeSuspendDelegate).collect(StateMapperCollector(collector, 4))
            5 -> (delegate as FlowWrapper).collect(StateMapperCollector(collector, 6))
            0 -> {
                val flows = delegate as Array<Flow<Any?>>
                FlowBuilder.combineInternal(SwitchFunction(flows, 12), collector, SuspendArgs(3, null, 1), flows)
            }
            else -> (delegate as ModeSuspendDelegate).collect(StateMapperCollector(collector, 9))
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently. Once every flow has produced a value, the latest values
 * are handed to [emitter] after each batch of updates; [transform] may supply the array to fill.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <I, R> CoroutineScope.parallelCollect(
    flows: Array<out Flow<I>>,
    transform: () -> Array<I>?,
    collector: FlowCollector<R>,
    emitter: suspend FlowCollector<R>.(Array<I>) -> Unit
) {
    val size = flows.size
    if (size == 0) return

    val latest = arrayOfNulls<Any?>(size)
    // Slots start as UNINITIALIZED rather than null, so a slot with no value yet can be told apart
    // from a flow that emitted null.
    latest.fill(UNINITIALIZED, 0, size)
    // Capacity equals the flow count, so each collector can queue updates without waiting for the
    // loop below.
    val updates = Channel<IndexedValue<Any?>>(size)
    val activeFlows = AtomicInteger(size)
    var remaining = size

    for (index in 0 until size) {
        launch {
            try {
                flows[index].collect { value -> updates.send(IndexedValue(index, value)) }
            } finally {
                // The last finished flow closes the channel, which ends the loop below
                if (activeFlows.decrementAndGet() == 0) updates.close()
            }
        }
    }

    // Epoch of the batch in which each slot was last updated
    val lastEpoch = ByteArray(size)
    var epoch: Byte = 0
    while (true) {
        // The epoch is bumped before each batch, so the first batch is 1 and never matches the
        // zeroed lastEpoch. As a Byte it wraps after 256 batches.
        epoch++
        var update = updates.receiveCatching().getOrNull() ?: break
        while (true) {
            val slot = update.index
            val previous = latest[slot]
            latest[slot] = update.value
            // remaining reaches 0 only once every slot has had its first value; emission waits
            // until then.
            if (previous === UNINITIALIZED) remaining--
            // A second update of the same slot starts a new batch
            if (lastEpoch[slot] == epoch) break
            lastEpoch[slot] = epoch
            update = updates.tryReceive().getOrNull() ?: break
        }
        if (remaining == 0) {
            val result = transform()
            if (result == null) {
                // Without transform, emitter receives the live latest array, which later batches
                // overwrite.
                collector.emitter(latest as Array<I>)
            } else {
                (latest as Array<I>).copyInto(result)
                collector.emitter(result)
            }
        }
    }
}

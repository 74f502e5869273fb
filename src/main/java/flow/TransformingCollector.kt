/*
 * Pairs each upstream value one-to-one with the next element received from otherChannel, inside
 * context with countOrElement, and emits transform(value, other) downstream. If that channel is
 * closed or failed when a value arrives, collectJob is cancelled and the close cause is rethrown,
 * or a CancellationException on a normal close, ending collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

/**
 * Pairs every upstream value with the next value of [otherChannel], transforms the pair
 * and emits the result downstream inside [context].
 */
class TransformingCollector<T1, T2, R>(
    val context: CoroutineContext,
    val countOrElement: Any?,
    val otherChannel: ReceiveChannel<Any?>,
    val downstream: FlowCollector<R>,
    val transform: suspend (T1, T2) -> R,
    val collectJob: Job
) : FlowCollector<T1> {
    override suspend fun emit(value: T1) {
        withContextUndispatched(context, Unit, countOrElement) {
            val other = otherChannel.receiveCatching().getOrElse { cause ->
                collectJob.cancel()
                throw cause ?: CancellationException()
            }
            @Suppress("UNCHECKED_CAST")
            downstream.emit(transform(value, other as T2))
        }
    }
}

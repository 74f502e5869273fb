/*
 * Implements several flow operators in one Flow class and picks the behaviour by kind at collect
 * time; most kinds wrap the downstream collector in a handler taken from second and collect the
 * flow in first. Casts of first and second happen only inside collect, so a mismatched input fails
 * with ClassCastException when collected, not when constructed. Any kind outside 0 to 10 takes the
 * UpdateHandler branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.drag

import app.guard.GuardedCollector
import app.relay.RelayCollector
import app.relay.RelayTarget
import app.retry.RetryPredicate
import app.source.SourceFlow
import app.start.StartAction
import app.ui.IndexedCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import app.spay.CombineTransform
import app.spay.EventHandler
import app.spay.ResultHandler
import app.spay.StateHandler
import app.spay.UpdateHandler
import ru.fp.sdk.corext.ItemListStore

/** A flow whose collection behaviour is selected by [kind]; [first] and [second] hold its inputs. */
class SuspendDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Flow<Any?> {

    /**
     * Stores the flow in first and the action in second, the reverse of the argument order.
     */
    constructor(action: StartAction, flow: SourceFlow) : this(1, flow, action)

    constructor(flows: Array<Flow<Any?>>, transform: Function3<Any?, Any?, Any?, Any?>) : this(5, flows, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (first as Flow<Any?>).collect(IndexedCollector(2, collector, second as FlowHandler))
            1 -> {
                // Runs the start action on a checked collector before collecting the upstream flow.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (second as StartAction).invoke(safeCollector)
                } finally {
                    // Released in finally so the checked collector is cleaned up even if the start
                    // action throws; the upstream is then collected with the plain collector.
                    safeCollector.releaseIntercepted()
                }
                (first as Flow<Any?>).collect(collector)
            }
            2 -> {
                // Re-collects the upstream flow for as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // catchImpl returns null when the upstream completes normally, which ends the
                    // loop, and returns the upstream failure otherwise. With a predicate that
                    // accepts attempts below 2, the flow is collected three times and the third
                    // failure is thrown.
                    val cause = (first as Flow<Any?>).catchImpl(collector) ?: return
                    if (!(second as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt += 1L
                }
            }
            3 -> {
                // Created inside collect, so each collection gets its own instance.
                val flag = kotlin.jvm.internal.u_2()
                (first as Flow<Any?>).collect(GuardedCollector(flag, collector, second as RelayTarget))
            }
            4 -> {
                // The catch below compares against this exact instance, so an abort from any other
                // collector still propagates.
                val inner = IndexedCollector(5, second as RelayTarget, collector)
                try {
                    (first as Flow<Any?>).collect(inner)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends collection quietly.
                    if (e.owner !== inner) {
                        throw e
                    }
                }
            }
            // Kind 5 is what the array constructor sets; kind 6 differs only in taking a
            // CombineTransform.
            5 -> collector.combineInternal(
                first as Array<Flow<Any?>>,
                mf.n0_2.a as () -> Array<Any?>?,
                mf.l0_2(null, second as Function3<Any?, Any?, Any?, Any?>) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
            )
            6 -> collector.combineInternal(
                first as Array<Flow<Any?>>,
                mf.n0_2.a as () -> Array<Any?>?,
                mf.a0_2(null, second as CombineTransform) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
            )
            7 -> (first as Flow<Any?>).collect(IndexedCollector(14, collector, second as StateHandler))
            8 -> (first as Flow<Any?>).collect(IndexedCollector(16, collector, second as EventHandler))
            9 -> (first as Flow<Any?>).collect(RelayCollector(collector, second as ResultHandler))
            10 -> (first as Flow<Any?>).collect(IndexedCollector(18, collector, second as ItemListStore))
            else -> (first as Flow<Any?>).collect(IndexedCollector(19, collector, second as UpdateHandler))
        }
    }
}

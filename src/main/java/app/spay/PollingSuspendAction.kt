/*
 * Suspend action that collects the given flow until it completes or is cancelled. Each value goes
 * to a StateCollector bound to the handler. kind selects the collector variant: 0 gives 4, 1 gives
 * 6, and anything else gives 0.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class PollingSuspendAction(
    private val flow: Flow<Any?>,
    private val handler: ScreenStateHandler,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        // Each kind collects the flow with its own collector variant
        when (kind) {
            0 -> flow.collect(StateCollector(handler, 4))
            1 -> flow.collect(StateCollector(handler, 6))
            else -> flow.collect(StateCollector(handler, 0))
        }
    }
}

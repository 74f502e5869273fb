package app.spay

import kotlinx.coroutines.flow.Flow

internal class StatusEmitter(
    private val handler: Flow<Any?>,
    private val target: StatusPayload,
    private val mode: Int,
) {
    // Collects the source into the target; the mode selects the collector variant
    suspend fun emit() {
        // Mode 0 uses collector variant 1. Every other value, negatives included, uses variant 3.
        when (mode) {
            0 -> handler.collect(StatusCollector(target, 1))
            else -> handler.collect(StatusCollector(target, 3))
        }
    }
}

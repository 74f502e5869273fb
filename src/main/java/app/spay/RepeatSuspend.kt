package app.spay

import kotlinx.coroutines.flow.FlowCollector as k_2

class RepeatSuspend : suspend (k_2<Any?>) -> Unit {
    override suspend fun invoke(collector: k_2<Any?>) {
        val count = 2
        // Emits null exactly twice, then completes.
        for (index in 0 until count) collector.emit(null)
    }
}

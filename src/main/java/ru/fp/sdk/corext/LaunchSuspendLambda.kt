package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Variant 0 prepares the controller and starts the other three; each of those collects one of its flows
class LaunchLambda(
    val owner: CoreController,
    val variant: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Variant 0 runs prepare before starting collectors 3, 2 and 1, so they start on a prepared
     * owner.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                CoreController.prepare(owner)
                val launcher = owner.launcher
                launcher.launch(LaunchLambda(owner, 3))
                launcher.launch(LaunchLambda(owner, 2))
                launcher.launch(LaunchLambda(owner, 1))
                Unit
            }
            1 -> owner.updateHolder.updates.collect(ControllerCollector(owner, 0))
            // The cast throws ClassCastException if state is not a MutableStateFlow.
            2 -> (owner.stateHolder.state as MutableStateFlow<*>).collect(ControllerCollector(owner, 1))
            else -> owner.flowHolder.flow.collect(ControllerCollector(owner, 2))
        }
    }
}

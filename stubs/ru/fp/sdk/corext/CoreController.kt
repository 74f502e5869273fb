// Stand-in for the core controller of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Watches its update, state and value flows (see LaunchLambda) and keeps the last value each gave. */
class CoreController(val launcher: ScopedLauncher) {
    class UpdateHolder {
        val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    class StateHolder {
        val state = MutableStateFlow<Any?>(null)
    }

    class FlowHolder {
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    val updateHolder = UpdateHolder()
    val stateHolder = StateHolder()
    val flowHolder = FlowHolder()

    /** The last value seen on each flow, by the collector's kind (0 updates, 1 state, 2 values). */
    val lastValues = MutableStateFlow<Map<Int, Any?>>(emptyMap())

    @Volatile
    var prepared = false
        private set

    companion object {
        @JvmStatic
        fun prepare(owner: CoreController) {
            owner.prepared = true
        }
    }
}

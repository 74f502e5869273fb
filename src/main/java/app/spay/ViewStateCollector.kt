/*
 * Collects a state flow only while the lifecycle owner is at least STARTED, and starts a fresh
 * inner collection each time it returns to that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ViewStateCollector(
    private val lifecycleOwner: ViewLifecycleOwner,
    private val stateFlow: mf.f1_2<*>,
    private val collector: ViewLifecycleOwner,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the owner drops below STARTED and returns only
        // once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle .State .STARTED) {
            // kind 0 starts the inner collector with kind 1, every other kind with kind 0
            CollectStateCoroutine(stateFlow, null, collector, if (kind == 0) 1 else 0).invoke(this)
        }
    }
}

package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] in the owner's lifecycle scope while the owner is at least STARTED.
 */
inline fun <T> LifecycleOwner.collectWhileStarted(
    flow: Flow<T>,
    crossinline action: suspend (T) -> Unit,
) {
    // Collection is cancelled on stop and restarted on each start, so action may run again for a
    // value already handled.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/*
 * Suspend action that runs a StatusCollectBlock over the status flow through repeatOnLifecycle on
 * the host fragment. Collection restarts each time the fragment reaches STARTED and is cancelled
 * when it drops below that state. kind 0 selects block variant 0, and every other kind selects
 * variant 1. The call suspends until the fragment's lifecycle is destroyed.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SdkStatusCollectAction(
    private val lifecycleOwner: SPayHostFragment,
    private val statusFlow: Flow<Any?>,
    private val statusHandler: SdkStatusHandler,
    private val context: Context,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        // Collects only while the owner is at least started
        when (kind) {
            0 -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                StatusCollectBlock(statusFlow, statusHandler, context, 0),
            )
            else -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                StatusCollectBlock(statusFlow, statusHandler, context, 1),
            )
        }
    }
}

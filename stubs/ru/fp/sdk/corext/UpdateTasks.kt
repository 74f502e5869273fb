// Stand-in for the update tasks of SecondaryDisplayManager (anti-fraud SDK, ru.fp), which no first-commit file declares.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 0 drops the displays marked removed from the pending ones; kind 1 stops the manager's display listener. */
class UpdateTasks(
    private val manager: SecondaryDisplayManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> manager.pendingDisplays.value = manager.pendingDisplays.value.filterValues { it.active }
            else -> manager.awaitDisplayListener()
        }
    }
}

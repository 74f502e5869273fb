// Stand-in for the display-event task of SecondaryDisplayManager (anti-fraud SDK, ru.fp), which no first-commit file declares.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A display was changed (kind 0), removed (kind 1) or added (kind 2): the manager registers it again or marks it removed. */
class DisplayCheck(
    private val manager: SecondaryDisplayManager,
    private val displayId: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> manager.markDisplayRemoved(displayId)
            else -> manager.registerDisplay(manager.getDisplayManager()?.getDisplay(displayId), displayId)
        }
    }
}

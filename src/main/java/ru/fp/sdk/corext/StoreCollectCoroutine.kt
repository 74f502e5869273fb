/*
 * Runs an optional action on a PaymentStateMachine and then may refresh it, all under the
 * machine's mutex.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

class StoreCollectCoroutine(
    private val owner: PaymentStateMachine,
    private val isStale: Boolean,
    private val isBusy: Boolean,
    private val isShown: Boolean,
    private val isEnabled: Boolean,
    private val isFinal: Boolean,
    private val action: (suspend (PaymentStateMachine) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The mutex keeps action and refresh from interleaving with other holders of the same
        // lock.
        owner.mutex.withLock {
            // failures of the action are ignored
            runCatching { action?.invoke(owner) }
            // runCatching also swallows CancellationException, so this rethrows cancellation
            // before any refresh.
            p1.ensureActive()
            // The owner's live isBusy state gates the refresh; the constructor's isBusy flag is
            // only passed on as an argument.
            if (!this.isStale && !this.owner.isBusy.value) {
                PaymentStateMachine.refresh(
                    this.owner,
                    this.isBusy,
                    this.isShown,
                    this.isEnabled,
                    this.isFinal
                )
            }
        }
    }
}

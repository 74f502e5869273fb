/*
 * While getLifecycleOwner is at least STARTED, invokeSuspend runs a fresh StateCollector over
 * sdkStateFlow for activity and getInternalId. repeatOnLifecycle cancels that block when the owner
 * falls below STARTED, starts it again on the next start, and keeps the caller suspended until the
 * owner is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.flow.SdkStateFlow

internal class ObserveLifecycleContinuation(
    private val getLifecycleOwner: LifecycleOwner,
    private val sdkStateFlow: SdkStateFlow,
    private val activity: LifecycleOwner,
    private val getInternalId: Int
) {
    suspend fun invokeSuspend() {
        getLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            StateCollector(
                sdkStateFlow,
                null,
                activity,
                getInternalId
            ).invoke(this)
        }
    }
}

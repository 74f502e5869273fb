/*
 * Runs one of four flow-collection variants for CheckoutFragment, chosen by kind. Kinds 0, 2 and
 * any other value collect through FlowCollectBlock only while the fragment is at least STARTED,
 * restarting each time it gets there again. Kind 1 passes a StatusCollector to the flow with no
 * lifecycle gating.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Coroutine body started by [CheckoutFragment]: collects [flow] directly or while the
 * fragment is at least started; [kind] selects the variant.
 */
class StatusObserverCoroutine(
    val lifecycleOwner: CheckoutFragment,
    val flow: mf.f1_2,
    val source: SloViewHolder,
    val kind: Int,
) {
    /**
     * Fixes kind to 1 and takes the owner as the last argument.
     */
    constructor(
        flow: mf.f1_2,
        source: SloViewHolder,
        lifecycleOwner: CheckoutFragment,
    ) : this(lifecycleOwner, flow, source, 1)

    suspend operator fun invoke(scope: jf.y_2) {
        when (kind) {
            0 -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FlowCollectBlock(flow, null, source, 1),
            )

            1 -> flow.b(StatusCollector(lifecycleOwner, source, 1))

            2 -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FlowCollectBlock(flow, null, source, 2),
            )

            else -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FlowCollectBlock(flow, null, source, 0),
            )
        }
    }
}

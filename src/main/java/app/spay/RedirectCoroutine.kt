/*
 * Runs a RedirectLambda over the flow and activity each time the owner reaches STARTED, and
 * cancels it when the owner drops below that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import spay.sdk.RedirectActivity

// Coroutine body that repeats a redirect block while the owner is started.

class RedirectCoroutine(
    private val variant: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val flow: mf.r0_2,
    private val activity: RedirectActivity
) {
    suspend fun run() {
        // Variant 0 maps to lambda variant 1, and any other value maps to 0.
        val lambdaVariant = if (variant == 0) 1 else 0
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            RedirectLambda(flow, null, activity, lambdaVariant)
        )
    }
}

package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bindings.StateBinder

// Coroutine body that collects a flow, or repeats a block while the owner is started.

class StartObserverCoroutine(
    private val variant: Int,
    private val dispatcher: mf.j0_2,
    private val lifecycleOwner: ScreenOwner,
    private val session: SloViewHolder,
    private val context: Context
) {
    suspend fun run() {
        if (variant == 0) {
            dispatcher.b(StateBinder(session, context, lifecycleOwner, 5))
        } else {
            lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ContextTaskLambda(dispatcher, null, session, context, variant - 1)
            )
        }
    }
}

/*
 * Repeats for as long as the calling coroutine lives. Each cycle runs BuddyActions.refresh on the
 * IO dispatcher, then bumps the counter back on the caller's dispatcher and waits. Cancelling the
 * scope ends the loop at withContext or delay.
 */
package app.block

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The main screen's refresh (task 21 of the R8-merged ru.fp.sdk.corext.UnifiedSuspendLambda, as a
 * suspend lambda): the buddy's state is fetched on the IO dispatcher, then the screen re-reads.
 */
class RefreshLoop(val context: Context, val counter: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withContext(Dispatchers.IO) { BuddyActions.refresh(context) }
            // The counter grows by 1 per cycle. A cycle is the IO task followed by a 5000
            // ms pause, and the loop has no normal end.
            counter.value = (counter.value as Number).toInt() + 1
            delay(5000L)
        }
    }
}

// Stands in for Compose UI's AndroidUiDispatcher, whose constructor is private: runs blocks on the given Handler; frameClock waits on the Choreographer.
package platform

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class FrameCallbacks(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock: MonotonicFrameClock = AndroidUiFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Unlike AndroidUiDispatcher, posts each block alone, never draining on Choreographer
        // frames.
        handler.post(block)
    }

    companion object {
        @JvmField
        val lock = Any()
    }
}

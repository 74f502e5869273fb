/*
 * Posts per-token runnables to the Android Handler of a DisplaySource after a fixed delay, and
 * keeps each posted runnable in a token-keyed map so it can later be withdrawn. schedule stores
 * the runnable under the lock before posting it. cancel removes it under the same lock and clears
 * it from the handler only if one was stored.
 */
package app.device

import android.os.Handler
import androidx.appcompat.widget.s1_2
import androidx.lifecycle.k_2
import app.core.dispatch.DispatchHolder
import app.ui.helpers.TaskToken
import platform.DisplaySource
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DelayedTaskScheduler {

    // Token-to-runnable map, or another object when built with the no-argument constructor.
    @JvmField
    val pendingTasks: Any

    // A DisplaySource when built with a scheduler; shutdown() treats it as an executor.
    @JvmField
    var scheduler: Any? = null

    @JvmField
    var listener: DispatchHolder? = null

    @JvmField
    var delayMillis: Long = 0

    @JvmField
    var lock: Any? = null

    constructor(runnableScheduler: DisplaySource, listener: DispatchHolder?) {
        // 90 minutes becomes 5,400,000 ms, the delay every schedule call uses.
        val toMillis = TimeUnit.MINUTES.toMillis(90)
        scheduler = runnableScheduler
        this.listener = listener
        delayMillis = toMillis
        lock = Any()
        pendingTasks = LinkedHashMap<TaskToken, Runnable>()
    }

    constructor() {
        // lock stays null here, so cancel and schedule throw on lock!! for an object built this
        // way.
        pendingTasks = s1_2(this, 4)
    }

    @Synchronized
    fun shutdown() {
        (scheduler as ScheduledExecutorService?)?.also { it.shutdownNow()
        }
        // After this, lock is null and any later cancel or schedule throws.
        scheduler = null
        listener = null
        lock = null
    }

    fun cancel(token: TaskToken) {
        val hCallback: Runnable?
        synchronized(lock!!) {
            hCallback = (pendingTasks as LinkedHashMap<TaskToken, Runnable>).remove(token)
        }
        if (hCallback != null) {
            ((scheduler as DisplaySource).handler as Handler).removeCallbacks(hCallback)
        }
    }

    fun schedule(token: TaskToken) {
        val switchRunnable = k_2(5, this, token)
        // A repeated token replaces the stored runnable, but the earlier one stays posted, so
        // cancel then removes only the newer one.
        synchronized(lock!!) {
            (pendingTasks as LinkedHashMap<TaskToken, Runnable>).put(token, switchRunnable)
        }
        ((scheduler as DisplaySource).handler as Handler).postDelayed(switchRunnable, delayMillis)
    }
}

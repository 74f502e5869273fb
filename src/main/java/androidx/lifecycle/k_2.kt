/*
 * Bundles many unrelated deferred actions into one Runnable. An integer tag chosen at construction
 * selects the branch that run executes, and that branch casts the two untyped payload fields to
 * the types it expects. Callers must pair each tag with payloads of the matching types, because a
 * mismatch only surfaces as a ClassCastException when run executes.
 */
package androidx.lifecycle

import activity.ActivityTask
import activity.BaseActivity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.LongSparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.device.DelayedTaskScheduler
import device.ThreadRegistry
import app.device.ThreadType
import executor.QueueRunner
import fonts.TypefaceCallback
import io.appmetrica.analytics.impl.Dg
import io.appmetrica.analytics.impl.G0
import io.appmetrica.analytics.impl.U
import io.appmetrica.analytics.impl.Wb
import io.appmetrica.analytics.impl.sg_2
import io.appmetrica.analytics.impl.tg_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CountDownLatch
import launch.WorkRunner
import listeners.StateListener
import model.WorkRequestId
import operations.WorkOperations
import resources.ResourceHolder
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2
import trackers.StateTracker
import ui.LifecycleHost
import widgets.TintedWidget
import work.WorkCompletionListener
import work.WorkToken
import app.ui.helpers.WorkerContext

class k_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Runnable {

    /**
     * Fixes the tag at 3 and stores the handler in b and the runnable in c, which is the order
     * branch 3 reads them in.
     */
    constructor(
        runnable: Runnable,
        handler: QueueRunner
    ) : this(3, handler, runnable)

    override fun run() {
        when (a) {
            0 -> {
                val themedLayout = b as l_2
                val runnable = c as Runnable
                val success = (themedLayout.d as ArrayDeque<Runnable>).offer(runnable)
                // check raises IllegalStateException with this message if offer reports failure,
                // so a runnable is never dropped silently.
                check(success) { "cannot enqueue any more runnables" }
                // a() is called only after the runnable is already in the queue.
                themedLayout.a()
            }
            1 -> {
                val activity = b as BaseActivity
                val task = c as ActivityTask
                activity.lifecycle.a(x_2(1, task, activity))
            }
            2 -> {
                val m = b as ThreadRegistry
                val type = ThreadType.MainThread
                val latch = c as CountDownLatch
                // The thread is recorded before countDown, so a thread blocked on the latch finds
                // the main-thread entry already set when await returns.
                m.threads[type] = ThreadRegistry.currentThread()
                latch.countDown()
            }
            3 -> {
                val runnable = c as Runnable
                val v = b as QueueRunner
                // The finally block keeps the queue moving: scheduleNext runs even when the
                // wrapped runnable throws, and the exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    v.scheduleNext()
                }
            }
            4 -> {
                val workerContext = b as WorkerContext
                val request = c as WorkRequestId

                // Each listener is notified while the context's lock is held and receives false as
                // the second argument.
                synchronized(workerContext.lock) {
                    val elementsIterator =
                        (workerContext.listeners as ArrayList<WorkCompletionListener>).iterator()
                    while (elementsIterator.hasNext()) {
                        elementsIterator.next().onWorkCompleted(request, false)
                    }
                }
            }
            5 -> {
                val taskScheduler = b as DelayedTaskScheduler
                val item = c as WorkToken

                (taskScheduler.runner as WorkRunner).stopWork(item, 3)
            }
            6 -> {
                val callback = b as TypefaceCallback
                val tf = c as Typeface?

                callback.onTypefaceLoaded(tf)
            }
            // This is the same as tag 3: b is the QueueRunner, c is the runnable, and scheduleNext
            // runs in finally whether or not the runnable throws.
            7 -> {
                val second = c as Runnable
                val runnable: QueueRunner = b as QueueRunner
                try {
                    second.run()
                } finally {
                    runnable.scheduleNext()
                }
            }
            8 -> {
                val pluginErrorDetails = c as PluginErrorDetails?
                val g0: G0? = b as G0?
                G0.a(g0, pluginErrorDetails)
            }
            9 -> {
                val eventDetails = c as U?
                Wb.a(
                    b as Wb?,
                    eventDetails
                )
            }
            10 -> {
                sg_2.a(
                    b as tg_2?,
                    c as Dg?
                )
            }
            11 -> {
                tg_2.b(
                    b as Dg?,
                    c as Throwable?
                )
            }
            12 -> {
                val metrics = c as StateTracker
                // The tracker's state is read again for each listener instead of once before the
                // loop.
                for (r in b as List<StateListener>) {
                    r.onStateChanged(metrics.state)
                }
            }
            13 -> {
                val workManager = b as f7.t_2?
                val uuid = c as UUID
                // The UUID is passed in its string form.
                WorkOperations.forId(workManager, uuid.toString())
            }
            14 -> {
                val view = b as View
                val child = c as View
                val context = view.context
                // The soft keyboard is requested only if the child actually took focus, and the
                // input method service is looked up through the parent view's context.
                if (child.requestFocus()) {
                    val inputMethodManager =
                        context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(child, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            15 -> {
                val host = b as LifecycleHost
                val selected = c as w_2
                // A disposed host is left alone, so no lifecycle is stored and none is told about
                // it. The field is set before selected.a(host) runs, so that call already sees the
                // host attached.
                if (!host.disposed) {
                    host.attachedLifecycle = selected
                    selected.a(host)
                }
            }
            17 -> {
                val holder: ResourceHolder? = b as ResourceHolder?
                val sparseArray = c as LongSparseArray<*>?
                h_2.F(holder, sparseArray)
            }
            else -> {
                // Reached for tag 16 and for every other tag without its own branch. Both casts
                // accept null, and the nulls are passed on to applyTint.
                val colorStateList = c as ColorStateList?
                TintedWidget.applyTint(
                    b as TintedWidget?,
                    colorStateList
                )
            }
        }
    }
}

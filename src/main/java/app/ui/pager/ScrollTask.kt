/*
 * Packs many unrelated deferred actions into one Runnable: kind picks the action that run
 * performs, and target and payload are cast to the types that action needs. The actions apply a
 * computed list diff, schedule work, resume or complete continuations, start constraint tracking
 * for a running worker, chain serial tasks, deliver a typeface, set text or spans, rethrow a
 * transformation failure and send an event. Kind 9 is the only case that keeps state across runs:
 * it replaces payload with each next queued task and may post itself again.
 */
package app.ui.pager

import android.graphics.Typeface
import java.util.Collections
import context.LogTag
import continuation.SuspendRequest
import app.state2.CancellableContinuation
import app.state2.CoroutineDispatcher
import app.state2.CoroutineLauncher
import coroutines.Outcome
import coroutinesinternal.Completion
import dispatch.ExecutionQueue
import flow.Emitter
import flow.Event
import flow.Handler
import fonts.FileCache
import functions.ValueConsumer
import intrinsics.FilePathResolver
import prompt.TextBuilder
import prompt.TextHolder
import prompt.TextSpan
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt
import ru.evtatia.sdk.kassa.payments.ui.view.CircleImageTransformation
import serial.LockedTask
import typeface.TypefaceTarget
import unit.UnitValue
import work.Constraints
import work.Logger2
import work.constraints.ConstraintsTrackerUtils
import workdelay.WorkScheduler
import app.helpers.AppUtils
import app.work.query.WorkSpec
import worktracking.TrackerHolder

class ScrollTask : Runnable {
    val kind: Int
    val target: Any?
    var payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    /**
     * Here payload comes before target, and flag is not stored.
     */
    constructor(kind: Int, payload: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    /**
     * Fixes kind to 10; index is not stored.
     */
    constructor(target: TextHolder, index: Int, text: CharSequence) {
        kind = 10
        this.target = target
        this.payload = text
    }
    // Each kind is a separate deferred action working on target and payload.
    override fun run() {
        when (kind) {
            0 -> {
                val c1 = target as ScopeHolder
                val d = c1.differ
                // A newer list submission raises maxGeneration, so a diff computed for an older
                // one is dropped here and does not overwrite newer items.
                if (d.maxGeneration == c1.generation) {
                    val b = c1.newList
                    val b1 = payload as ResultCallback
                    d.items = b
                    // Consumers get a read-only view of the same list that was stored in items.
                    d.readOnlyItems = Collections.unmodifiableList(b)
                    // Updates are dispatched after the lists are swapped, so observers see the new
                    // contents when notified.
                    b1.dispatchUpdatesTo(d.updateCallback)
                    d.notifyListChanged()
                    }
            }
            1 -> {
                val v = Logger2.get()
                val e1 = WorkScheduler.TAG
                val b = payload as WorkSpec
                v.debug(e1, "Scheduling work " + b.id)
                (target as WorkScheduler).scheduler.schedule(b)
            }
            2 -> {
                // Resumes the intercepted form of the request with a failure that wraps target.
                FilePathResolver.intercepted(payload as SuspendRequest).resumeWith(ResultKt.createFailure(target as Throwable))
            }
            3 -> {
                (target as CancellableContinuation).handle(payload as Outcome)
            }
            4 -> {
                (payload as CancellableContinuation).handle(target as Completion?)
            }
            5 -> {
                val f = (target as TrackerHolder).workManager.processor
                val b = payload as String
                val k: Any = f.lock
                // The processor lock is held only for the lookup and is released before the
                // tracker lock is taken, so the two locks are never nested.
                val a: WorkSpec? = synchronized(k) {
                    f.getRunningWorker(b)?.workSpec
                }
                // Workers whose constraints equal NONE are not tracked.
                if (a != null && Constraints.NONE != a.constraints) {
                    val c1: Any = (target as TrackerHolder).lock
                    synchronized(c1) {
                        (target as TrackerHolder).trackedSpecs.put(AppUtils.toPair(a), a)
                        val c2 = target as TrackerHolder
                        val r1 = ConstraintsTrackerUtils.launchConstraintTracking(c2.constraintsTracker, a, c2.taskExecutor.dispatcher as CoroutineDispatcher, c2)
                        (target as TrackerHolder).trackingJobs.put(AppUtils.toPair(a), r1)
                    }
                }
            }
            6 -> {
                try {
                    (target as Runnable).run()
                }
                finally {
                    // scheduleNext runs even when target throws, so later tasks still start; the
                    // exception still propagates.
                    val lockedTask = payload as LockedTask
                    synchronized(lockedTask.lock) {
                        lockedTask.scheduleNext()
                    }
                }
            }
            7 -> {
                val b = payload as FileCache
                val c1 = target as Typeface
                // With no callback set, the typeface is dropped.
                val a = b.callback as TypefaceTarget?
                a?.onTypefaceReady(c1)
            }
            8 -> {
                (payload as ValueConsumer).accept(target)
            }
            9 -> {
                val c1 = target as ExecutionQueue
                val d = c1.dispatcher
                var i1 = 0
                // Runs queued tasks, yielding to the dispatcher after 16 of them when it asks to.
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (e1: Throwable) {
                        // A failing task is reported here and does not stop the loop.
                        CoroutineLauncher.handleException(LogTag.INSTANCE, e1)
                    }
                    // An empty queue ends the run without dispatching again.
                    val runnable = c1.nextTask() ?: return
                    payload = runnable
                } while (++i1 < 16 || !d.isDispatchNeeded(c1))
                // payload now holds a task that has not run yet, so posting this object again
                // resumes with it; for example, with 20 queued tasks and dispatch needed, 16 run
                // here and the 17th starts the next run.
                d.dispatch(c1, this)
            }
            10 -> {
                val b = (target as TextHolder).model
                // The builder is created lazily on the first text or span.
                if (b.builder == null) {
                    b.builder = TextBuilder()
                }
                b.builder!!.setText(payload as CharSequence?)
            }
            11 -> {
                val b = (target as TextHolder).model
                if (b.builder == null) {
                    b.builder = TextBuilder()
                }
                b.builder!!.setSpan(payload as TextSpan?)
            }
            // Wraps target as the cause and names the transformation by its key.
            12 -> throw RuntimeException("Transformation " + (payload as CircleImageTransformation).key() +
                    " crashed with exception.", target as RuntimeException)
            else -> {
                // Any kind outside 0 to 12 sends target as an event with a unit value through the
                // emitter.
                val b = payload as Emitter?
                val c1 = target as Event
                (b as Handler).send(c1, UnitValue.INSTANCE)
            }
        }
    }
}

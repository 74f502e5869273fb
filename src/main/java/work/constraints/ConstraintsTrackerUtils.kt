/*
 * Defines the log tag and an extension that starts constraint tracking for a work spec as a
 * coroutine on a fresh scope over the given dispatcher.
 */
package work.constraints

import app.dispatch.PaymentFlowLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.work.query.WorkSpec
import tracking.SuspendContext
import work.Logger2

val TAG: String = Logger2.tagWithPrefix("WorkConstraintsTracker")

fun SuspendContext.launchConstraintTracking(
    workSpec: WorkSpec?,
    dispatcher: CoroutineDispatcher,
    listener: ScopeHolder
): Job {
    // A new scope is built on each call, and the returned Job is what a caller keeps to cancel
    // that tracking.
    return CoroutineScope(dispatcher).launch(
        block = PaymentFlowLambda(this, workSpec, listener, null, 23)
    )
}

/*
 * Packs thirty suspend lambda bodies into one class: `caseIndex` picks the body, and `label` plus
 * the three captured slots carry its state across suspensions. A caller runs a body through
 * `invoke`, which builds a fresh instance through `create` (most cases put the incoming receiver
 * into `capturedB`) and starts it with `invokeSuspend(Unit)` at label 0. Before each call that may
 * return `COROUTINE_SUSPENDED`, a body records its next step in `label` and parks any locals it
 * still needs in `capturedA` or `capturedB`. Resumption calls `invokeSuspend` again with the
 * result, and the label picks the branch that continues. The bodies cover scrolling, drag and
 * gesture handling, store reads and updates, task and future completion, work startup, network
 * constraint tracking, bring-into-view requests and the payment screen flows.
 */
package app.dispatch

import activity.ComponentActivityBase
import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import channelext.ChannelAwait
import channels.ClosedResult
import channels.FailedResult
import channels.ProducerHandle
import channels.ProducerImpl
import channels.QueueIterator
import channels.ReceiveQueue
import channels.SendQueue
import closing.ClosedSendError
import constraints.CombinedFlow
import constraints.ConstraintMet
import constraints.ConstraintNotMet
import constraints.ConstraintsListener
import constraints.NetworkCallbackImpl
import constraints.NetworkConstraintLog
import constraints.NetworkRequestController
import constraints.SharedNetworkCallback
import controllers.ConstraintController
import counters.CounterBox
import executors.MainThreadExecutor
import flowimpl.ChannelFlowBase
import flows.DataFlow
import flows.FlowOps
import flows.FlowSink
import flows.HotFlow
import flows.MutableValueFlow
import flows.ScopedFlow
import flows.SharedFlowImpl
import flows.ThrowingSink
import flows.ValueFlowImpl
import foreground.ForegroundUpdater
import foundation.DetachLambda
import foundation.InvokeLambda
import foundation.PriorityScroller
import foundation.StateReporter
import futures.FutureCompleter
import geometry.Bounds
import input.DragEventScope
import input.GestureEvent
import input.GestureReceiverNode
import input.MappedFlow
import input.ResetLambda
import interception.Interceptors
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import layout.LayoutHandle
import lookup.LookupLambda
import mutation.MutationPriority
import mutex.MutateWithBlock
import app.spay.c7_2
import app.spay.f5_2
import app.spay.iz
import app.spay.lz
import app.spay.ms
import app.spay.ng
import app.spay.rg_2
import app.spay.ut
import app.spay.wr
import pointer.BoundsSource
import pointer.PointerChange
import press.PressLambda
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2
import runtime.FrameClock
import runtime.FrameRunner
import runtime.ProducerState
import runtime.ValueSetter
import scheduling.IoDispatcher
import scrolling.ViewRequester
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spec.WorkSpecRecord
import store.DataStoreCore
import store.ForwardingCollector
import store.ReadLambda
import store.StateFilter
import store.StoreClosed
import store.StoreData
import store.StoreFailed
import store.StoreState
import store.StoreUninitialized
import store.UpdateMessage
import suspending.SuspendingLambda
import tasks.CancellableTask
import tasks.CompletedWithError
import tasks.JobKey
import tasks.JobSupportBase
import tasks.TaskBuilders
import tasks.TaskCompletable
import tasks.TaskCompletion
import tasks.TaskJob
import tasks.TaskScope
import tracking.ConstraintsTracker
import transform.FlagCollector
import transform.Loader
import velocity.VelocityMath
import work.Logger
import work.NetworkKind
import work.NetworkTracker
import work.WorkTask
import worker.WorkRunner
import worker.WorkerRunning

/**
 * Several suspend lambdas sharing one class; [caseIndex] selects the body,
 * the captured values live in [capturedA], [capturedB] and [capturedC].
 */
@Suppress("UNCHECKED_CAST")
class PaymentFlowLambda : SuspendingLambda, (Any?, Any?) -> Any? {

    /**
     * Resume step of the running body. 0 means not started yet. Each body sets it just before a
     * call that may suspend, so the next `invokeSuspend` skips work already done. A value the body
     * does not expect ends in `IllegalStateException`.
     */
    var label: Int = 0

    /**
     * Selects the body in both `create` and `invokeSuspend`. It is fixed at construction. Indices
     * 0–28 have their own branches, and any other value falls to the default branch, which
     * `create` rebuilds as 29.
     */
    val caseIndex: Int

    /**
     * First captured value. Bodies 13 (the loaded `StoreData`) and 28 (read as the owner) also use
     * it as working state, so a fresh copy from `create` is needed for every run.
     */
    var capturedA: Any? = null

    /**
     * Usually holds the receiver handed to `create`, such as a `TaskScope`, event or sink. Many
     * bodies then reuse it to keep a value across a suspension: the iterator in 8, the controller
     * in 9, the pending error in 12, the completion target in 19, and the key and then the
     * merchant data in 28.
     */
    var capturedB: Any? = null

    /**
     * Set once per instance and never reassigned. It holds the block, store, completer or other
     * target that the body acts on.
     */
    val capturedC: Any?

    constructor(
        state: ScrollableStateImpl,
        priority: MutationPriority,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Body 1 needs three captures: the state, the priority and the block run under that
        // priority.
        caseIndex = 1
        capturedA = state
        capturedB = priority
        capturedC = block
    }

    /**
     * Body 9 captures the lifecycle and the block. The block must be a `SuspendingLambda`, or the
     * cast throws.
     */
    constructor(
        lifecycle: androidx.lifecycle.w_2,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 9
        capturedA = lifecycle
        capturedC = block as SuspendingLambda
    }

    /**
     * Body 13 captures only the store. The downstream sink arrives later through `capturedB` in
     * `create`.
     */
    constructor(store: DataStoreCore, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 13
        capturedC = store
    }

    /**
     * Body 14 keeps the store in `capturedA` and the update transform in `capturedC`.
     */
    constructor(
        store: DataStoreCore,
        transform: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 14
        capturedA = store
        capturedC = transform as SuspendingLambda
    }

    /**
     * General two-capture form whose caller chooses the index. `capturedB` stays null until
     * `create` or the body fills it.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        caseIndex = index
        capturedA = first
        capturedC = second
    }

    /**
     * The first argument goes to `capturedB` and the second to `capturedA`. `create` therefore
     * passes `(capturedB, capturedA, …)` for cases 6, 20, 21 and 23, so each value lands back in
     * its own slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int
    ) : super(2, completion) {
        caseIndex = index
        capturedB = first
        capturedA = second
        capturedC = third
    }

    /**
     * Body 19 captures the completion target and the block to run. The block must be a
     * `SuspendingLambda`.
     */
    constructor(
        deferred: TaskCompletion,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 19
        capturedA = deferred
        capturedC = block as SuspendingLambda
    }

    /**
     * Body 7 captures the job to join first and the block to run afterwards.
     */
    constructor(
        job: TaskJob,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 7
        capturedA = job
        capturedC = block as SuspendingLambda
    }

    /**
     * Used for cases 26 and 29. The flow goes to `capturedB`, the handler to `capturedA` and the
     * context to `capturedC`, matching the casts in those bodies.
     */
    constructor(
        flow: DataFlow,
        completion: Continuation<Any?>?,
        handler: c7_2,
        context: Context,
        index: Int
    ) : super(2, completion) {
        caseIndex = index
        capturedB = flow
        capturedA = handler
        capturedC = context
    }

    /**
     * Body 17 keeps the block in `capturedA` and the future completer in `capturedC`.
     */
    constructor(
        block: (Any?, Any?) -> Any?,
        completer: FutureCompleter,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 17
        capturedA = block as SuspendingLambda
        capturedC = completer
    }

    /**
     * Body 27 keeps the activity in `capturedB`, the hot flow in `capturedA` and the
     * `RedirectActivity` in `capturedC`.
     */
    constructor(
        activity: ComponentActivityBase,
        flow: HotFlow,
        completion: Continuation<Any?>?,
        redirectActivity: RedirectActivity
    ) : super(2, completion) {
        caseIndex = 27
        capturedB = activity
        capturedA = flow
        capturedC = redirectActivity
    }

    /**
     * Body 27. It has one suspension point: the activity, `Lifecycle.State.STARTED` and a block
     * built from the captured flow and `RedirectActivity` go to `androidx.lifecycle.f1_2.k`. When
     * that call returns or resumes, the body finishes with `Unit`.
     */
    private fun repeatWhileStarted(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                // Shared guard, repeated in every body: a label outside the steps the body sets
                // means the instance was resumed without a proper start, so it fails fast rather
                // than running from a wrong point.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c_2.E(result)
        } else {
            c_2.E(result)
            // The locals are read only on the fresh start. A resume at label 1 needs none of them
            // and goes straight to `Unit`.
            val activity = capturedB as ComponentActivityBase
            val state = Lifecycle.State.STARTED
            val block = f5_2(capturedA as HotFlow, null, capturedC as RedirectActivity, 12)
            // Label 1 is set before the call, so a suspension inside it resumes into the `step ==
            // 1` branch.
            label = 1
            if (androidx.lifecycle.f1_2.k(activity, state, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body 28 has two suspensions. At label 1 it fetches a value on the IO dispatcher through
     * `LookupLambda` and pairs it with the key "ip". At label 2 it sends a payment order request
     * built from that map, merchant data and identifiers to `f.d`, again on the IO dispatcher.
     * After the second resume it returns `Unit`.
     */
    private fun requestPaymentOrder(result: Any?): Any? {
        // The owner is read first because both the fresh start and the label 1 resume need it.
        val owner = capturedA as iz
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val key: String
        val ip: Any?
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                c_2.E(result)
                return Unit
            }
            // On resume at label 1 the key comes back from `capturedB`, because locals do not
            // survive the suspension. `result` is the looked-up value.
            key = capturedB as String
            c_2.E(result)
            ip = result
        } else {
            c_2.E(result)
            val lookupSource = owner.j
            key = "ip"
            capturedB = "ip"
            label = 1
            val io = IoDispatcher.INSTANCE
            // The lookup runs under `withContext` on the IO dispatcher. If it completes without
            // suspending, its value is used at once and the body continues to build the request in
            // the same call.
            ip = TaskBuilders.withContext(io, LookupLambda(lookupSource, null, 4), this)
            if (ip === suspended) {
                return suspended
            }
        }
        // Produces a one-entry map, for example `{"ip" to value}`, which becomes the request's
        // `deviceInfo`.
        val map = mapOf(Pair(key, ip))
        val data: MerchantData = owner.n()
        val orderNumber = capturedC as String
        val f = owner.f
        val l1 = owner.l
        val c = owner.c
        val source = wr.BNPL
        val reason = rg_2.BY_USER
        val apiKey: String?
        if (ut.k(l1, source, reason)) {
            apiKey = BnplPaymentData.bnplPaymentData.apiKey
        } else {
            apiKey = data.authorization
        }
        val merchantLogin: String?
        if (ut.k(l1, source, reason)) {
            merchantLogin = BnplPaymentData.bnplPaymentData.merchantLogin
        } else {
            merchantLogin = data.merchantLogin
        }
        // The random UUID string is 36 characters with four dashes. Removing them leaves a
        // 32-character request id.
        val rawId = UUID.randomUUID().toString()
        val requestId = rawId.replace("-", "")
        // `c` must be an `lz`, or this cast throws `ClassCastException` before any request is
        // sent.
        val overriddenOrderId = (c as lz).l
        // A non-null `l` on that object overrides the merchant's order id. Only a null `l` falls
        // back to `data.orderId`.
        val orderId = overriddenOrderId ?: data.orderId
        val body = PaymentOrderRequestBody(requestId, merchantLogin, orderId, orderNumber, deviceInfo = map)
        val request = ms(apiKey, body)
        // The merchant data is kept in `capturedB` across the second suspension. A resume at label
        // 2 reads nothing and only returns `Unit`.
        capturedB = data
        label = 2
        if (f.d(request, IoDispatcher.INSTANCE, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Builds a new instance for each run so that `label` and the working slots start clean. For
     * cases 0, 2–5, 7, 9–11, 13–17, 19, 22, 24 and 25 the incoming value becomes `capturedB`. The
     * remaining cases ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // `capturedC` is read once and passed on as the new instance's `capturedC`, except in
        // cases 1, 13 and 14, where the typed constructor receives it under its own name.
        val target = capturedC
        when (caseIndex) {
            0 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 0)
                copy.capturedB = value
                return copy
            }
            1 -> return PaymentFlowLambda(
                capturedA as ScrollableStateImpl,
                capturedB as MutationPriority,
                target as (Any?, Any?) -> Any?,
                completion
            )
            2 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 2)
                copy.capturedB = value
                return copy
            }
            3 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 3)
                copy.capturedB = value
                return copy
            }
            4 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 4)
                copy.capturedB = value
                return copy
            }
            5 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 5)
                copy.capturedB = value
                return copy
            }
            // The argument order is swapped on purpose, because the three-capture constructor
            // assigns its first argument to `capturedB`.
            6 -> return PaymentFlowLambda(capturedB, capturedA, target, completion, 6)
            7 -> {
                val copy = PaymentFlowLambda(capturedA as TaskJob, target as (Any?, Any?) -> Any?, completion)
                copy.capturedB = value
                return copy
            }
            8 -> return PaymentFlowLambda(capturedA, target, completion, 8)
            9 -> {
                val copy = PaymentFlowLambda(
                    capturedA as androidx.lifecycle.w_2,
                    target as (Any?, Any?) -> Any?,
                    completion
                )
                copy.capturedB = value
                return copy
            }
            10 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 10)
                copy.capturedB = value
                return copy
            }
            11 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 11)
                copy.capturedB = value
                return copy
            }
            12 -> return PaymentFlowLambda(capturedA, target, completion, 12)
            13 -> {
                val copy = PaymentFlowLambda(target as DataStoreCore, completion)
                copy.capturedB = value
                return copy
            }
            14 -> {
                val copy = PaymentFlowLambda(capturedA as DataStoreCore, target as (Any?, Any?) -> Any?, completion)
                copy.capturedB = value
                return copy
            }
            15 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 15)
                copy.capturedB = value
                return copy
            }
            16 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 16)
                copy.capturedB = value
                return copy
            }
            17 -> {
                val copy = PaymentFlowLambda(capturedA as (Any?, Any?) -> Any?, target as FutureCompleter, completion)
                copy.capturedB = value
                return copy
            }
            18 -> return PaymentFlowLambda(capturedA, target, completion, 18)
            19 -> {
                val copy = PaymentFlowLambda(capturedA as TaskCompletion, target as (Any?, Any?) -> Any?, completion)
                copy.capturedB = value
                return copy
            }
            20 -> return PaymentFlowLambda(capturedB, capturedA, target, completion, 20)
            21 -> return PaymentFlowLambda(capturedB, capturedA, target, completion, 21)
            22 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 22)
                copy.capturedB = value
                return copy
            }
            23 -> return PaymentFlowLambda(capturedB, capturedA, target, completion, 23)
            24 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 24)
                copy.capturedB = value
                return copy
            }
            25 -> {
                val copy = PaymentFlowLambda(capturedA, target, completion, 25)
                copy.capturedB = value
                return copy
            }
            // The default-case constructor puts the flow back into `capturedB` and the handler
            // into `capturedA`, so the copy keeps the original layout.
            26 -> return PaymentFlowLambda(
                capturedB as SharedFlowImpl,
                completion,
                capturedA as c7_2,
                target as Context,
                26
            )
            27 -> return PaymentFlowLambda(
                capturedB as ComponentActivityBase,
                capturedA as HotFlow,
                completion,
                target as RedirectActivity
            )
            28 -> return PaymentFlowLambda(capturedA, target, completion, 28)
            else -> return PaymentFlowLambda(
                capturedB as HotFlow,
                completion,
                capturedA as c7_2,
                target as Context,
                29
            )
        }
    }

    /**
     * `p2` must be the caller's `Continuation`. The current instance is never run itself, so it
     * can be invoked again; each call starts a fresh copy at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            28 -> {
                val completion = p2 as Continuation<Any?>
                // Case 28 builds its copy directly and ignores `p1`, as `create` does for that
                // case.
                return PaymentFlowLambda(capturedA, capturedC, completion, 28).invokeSuspend(Unit)
            }
            else -> return (create(p1, p2 as Continuation<Any?>) as PaymentFlowLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches to the body chosen by `caseIndex`. Each body returns `COROUTINE_SUSPENDED` while
     * waiting, or its final value, usually `Unit`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Body 0 raises the scrolling flag, runs the block with the scope from
                // `capturedB`, and lowers the flag on every way out once the block is done. If the
                // block suspends, the flag stays true until resumption.
                val scrollingState = (capturedA as ScrollableStateImpl).isScrollingState
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var failure: Throwable? = null
                run finished@{
                    if (step != 0) {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            c_2.E(result)
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        c_2.E(result)
                        val scope = capturedB as ScrollingScope
                        // The flag is set before the block runs, so it is already true while the
                        // block executes.
                        scrollingState.setValue(true)
                        try {
                            val block = capturedC as (Any?, Any?) -> Any?
                            label = 1
                            if (block(scope, this) === suspended) {
                                return suspended
                            }
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Failure path: the flag is cleared first and then the captured error is
                    // rethrown unchanged.
                    scrollingState.setValue(false)
                    throw failure!!
                }
                scrollingState.setValue(false)
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    // Body 1 wraps the block in a body-0 instance with no completion. It hands
                    // that instance, the priority, the owner's mutex and its scroll scope to
                    // `MutateWithBlock`, which runs inside `coroutineScope`. The scrolling flag of
                    // body 0 is therefore toggled within that mutation.
                    val owner = capturedA as ScrollableStateImpl
                    val mutex = owner.scrollMutex
                    val scope = owner.scrollScope
                    val priority = capturedB as MutationPriority
                    val block = capturedC as (Any?, Any?) -> Any?
                    val inner = PaymentFlowLambda(owner, block, null, 0)
                    label = 1
                    // A single suspension point. Resuming at label 1 only finishes with `Unit`.
                    if (TaskBuilders.coroutineScope(MutateWithBlock(priority, mutex, inner, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val event = capturedB as DragEventScope
                    val processor = capturedA as DeltaProcessor
                    val node = capturedC as DragNode
                    // Body 2 passes the drag event and node to the delta processor through a
                    // `ForwardingLambda` of kind 1. The processor call is the only suspension.
                    val forward = ForwardingLambda(1, event, node)
                    label = 1
                    if (processor.invoke(forward, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val node = capturedA as DragNode
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val scope = capturedB as TaskScope
                    val onStopped = node.onDragStopped
                    // Body 3 flips the velocity's sign when `reverseDirection` is set. For
                    // example, (100, −40) becomes (−100, 40).
                    val velocity = VelocityMath.scale(
                        (capturedC as DragStoppedEvent).velocity,
                        if (node.reverseDirection) -1.0f else 1.0f
                    )
                    val orientation = node.orientation
                    // Only one axis is passed on. With vertical orientation the example above
                    // yields 40; otherwise it yields −100.
                    val component = if (orientation == DragOrientation.Vertical) {
                        VelocityMath.yComponent(velocity)
                    } else {
                        VelocityMath.xComponent(velocity)
                    }
                    label = 1
                    // The stop callback receives the scope taken from `capturedB` and the single
                    // velocity component.
                    if (onStopped.invoke(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val dragScope = capturedB as ScrollDragScope
                    val processor = capturedA as DeltaProcessor
                    val state = capturedC as ScrollDraggableState
                    // Body 4 mirrors body 2, but uses the scroll drag scope and draggable state
                    // with `ForwardingLambda` kind 2.
                    val forward = ForwardingLambda(2, dragScope, state)
                    label = 1
                    if (processor.invoke(forward, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val scope = capturedB as ScrollingScope
                    val state = capturedA as ScrollDraggableState
                    // Body 5 stores the current scrolling scope on the state before invoking the
                    // block with the state's own drag scope.
                    state.latestScrollScope = scope
                    val block = capturedC as (Any?, Any?) -> Any?
                    val dragScope = state.dragScope
                    label = 1
                    if (block(dragScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val pressLambda = capturedB as PressLambda
                    val pressScope = capturedA as PressScope
                    val position = (capturedC as PointerChange).position
                    label = 1
                    // Body 6 builds a `PressLambda` whose completion is this instance and runs its
                    // `invokeSuspend` directly. Label 1 is set first, so when the press handler
                    // later resumes this instance, the body simply ends.
                    val handler = PressLambda(pressLambda.scope, pressLambda.pressState, pressLambda.interactions, this)
                    handler.pressScope = pressScope
                    handler.position = position
                    // The press handler's own return value is dropped. The body returns
                    // `COROUTINE_SUSPENDED` if the handler suspended, and `Unit` otherwise.
                    if (handler.invokeSuspend(outcome) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val scope: TaskScope
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.E(result)
                        return Unit
                    }
                    scope = capturedB as TaskScope
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    scope = capturedB as TaskScope
                    // Body 7 first waits for the captured job to finish, then runs the block with
                    // the scope. The scope is saved in `capturedB` across the join, because the
                    // label 1 resume reads it back.
                    val job = capturedA as TaskJob
                    capturedB = scope
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = capturedC as SuspendingLambda
                // The scope is released before the second call. Resuming at label 2 needs nothing
                // more than to return `Unit`.
                capturedB = null
                label = 2
                if ((block as (Any?, Any?) -> Any?)(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val iterator: QueueIterator
                var hasNext: Any?
                if (step == 1) {
                    // Body 8 drains a receive queue. A resume at label 1 carries the answer from
                    // `hasNext`, and the iterator is restored from `capturedB`.
                    iterator = capturedB as QueueIterator
                    c_2.E(result)
                    hasNext = result
                } else {
                    // The fresh start takes an iterator from the queue. A resume at label 2 means
                    // the action for the previous element finished. Both paths then ask `hasNext`
                    // again.
                    if (step == 0) {
                        c_2.E(result)
                        iterator = (capturedA as ReceiveQueue).iterator()
                    } else {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = capturedB as QueueIterator
                        c_2.E(result)
                    }
                    capturedB = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Loop for a queue holding a and b and then closing: `hasNext` true, then
                // `action(a)`; `hasNext` true, then `action(b)`; `hasNext` false, then `Unit`. Any
                // step may suspend and later re-enter at the matching label.
                while (true) {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    // `next()` is called only after `hasNext` returned true, as the iterator
                    // requires.
                    val element = iterator.next()
                    val action = capturedC as (Any?, Any?) -> Any?
                    capturedB = iterator
                    label = 2
                    if (action(element, this) === suspended) {
                        return suspended
                    }
                    // The iterator is saved again before each `hasNext`, so a label 1 resume can
                    // continue the loop.
                    capturedB = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var outcome: Any? = null
                val controller: androidx.lifecycle.y_2
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Body 9 continues after the block was started under the new dispatcher. The
                    // controller comes back from `capturedB`, and `controller.a()` runs before any
                    // error from the resumed result is rethrown.
                    controller = capturedB as androidx.lifecycle.y_2
                    try {
                        c_2.E(result)
                        outcome = result
                    } catch (e: Throwable) {
                        controller.a()
                        throw e
                    }
                } else {
                    c_2.E(result)
                    // The receiver scope must carry a job. Without one the body throws before
                    // creating anything.
                    val job = (capturedB as TaskScope).context()[JobKey.INSTANCE] as TaskJob?
                        ?: throw IllegalStateException("when[State] methods should have a parent job")
                    // A new `u0_2` serves as the dispatcher for the block, and its `c` is given to
                    // the controller together with the lifecycle and the parent job.
                    val dispatcher = androidx.lifecycle.u0_2()
                    val lifecycle = capturedA as androidx.lifecycle.w_2
                    val queue = dispatcher.c
                    controller = androidx.lifecycle.y_2(lifecycle, queue, job)
                    try {
                        val block = capturedC as SuspendingLambda
                        // The controller is stored before the possible suspension, so both the
                        // resume path and the final cleanup can reach it.
                        capturedB = controller
                        label = 1
                        outcome = TaskBuilders.withContext(dispatcher, block as (Any?, Any?) -> Any?, this)
                    } catch (e: Throwable) {
                        controller.a()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // `controller.a()` is reached once the block has produced its outcome, whether at
                // once or after resumption. A pending suspension returns earlier and skips it.
                controller.a()
                return outcome
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val event = capturedB as GestureEvent
                    val handler = capturedA as (Any?, Any?, Any?) -> Any?
                    val nodeScope = (capturedC as GestureReceiverNode).nodeScope
                    label = 1
                    // Body 10 calls the three-argument handler with the receiver node's scope and
                    // the event. That call is the only suspension.
                    if (handler(nodeScope, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    // Body 11 expects a `Pair` as receiver. Its first value must be the
                    // `GestureEvent`, and its second is passed to the handler unchanged.
                    val pair = capturedB as Pair<*, *>
                    val event = pair.first as GestureEvent
                    val extra = pair.second
                    val handler = capturedA as (Any?, Any?, Any?, Any?) -> Any?
                    val nodeScope = (capturedC as GestureReceiverNode).nodeScope
                    label = 1
                    if (handler(nodeScope, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                // Body 12 updates the value flow's state with `(null, true)` and waits for
                // `PreventUserInput` priority. Afterwards, normally or after a failure, it
                // collects the flow with a `ResetLambda` while the scroller is still active.
                val flow = capturedA as MutableValueFlow
                val scroller = capturedC as PriorityScroller
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var failure: Throwable? = null
                run completed@{
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                val error = capturedB as Throwable
                                c_2.E(result)
                                throw error
                            }
                            c_2.E(result)
                            return Unit
                        }
                        try {
                            c_2.E(result)
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        c_2.E(result)
                        try {
                            val impl = flow as ValueFlowImpl
                            // `flow` must be a `ValueFlowImpl`, or this cast throws. That throw is
                            // caught below and takes the failure path.
                            impl.updateState(null, true)
                            val priority = MutationPriority.PreventUserInput
                            label = 1
                            if (scroller.awaitPriority(priority, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // On failure, cleanup runs only while the scroller is active. Otherwise the
                    // error is rethrown immediately.
                    if (scroller.isActive()) {
                        val reset = ResetLambda(scroller, null, 0)
                        capturedB = failure
                        label = 3
                        if (FlowOps.collectWith(flow, reset, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached when cleanup was skipped or finished without suspending. In both
                    // cases the original failure propagates.
                    throw failure!!
                }
                // Normal path: the same cleanup with label 2, whose resume just returns `Unit`.
                if (scroller.isActive()) {
                    val reset = ResetLambda(scroller, null, 0)
                    label = 2
                    if (FlowOps.collectWith(flow, reset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val store = capturedC as DataStoreCore
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val sink: FlowSink
                val state: StoreState
                // Body 13 streams a store's data to a sink. Label 1 is the initial read, label 2
                // is emitting the first value, and label 3 is collecting later updates. A resume
                // at label 2 restores the loaded state and the sink.
                if (step == 2) {
                    state = capturedA as StoreData
                    sink = capturedB as FlowSink
                    c_2.E(result)
                } else {
                    val loaded: Any?
                    if (step == 0) {
                        c_2.E(result)
                        sink = capturedB as FlowSink
                        capturedB = sink
                        label = 1
                        // The first read runs in the store scope's context through `ReadLambda`.
                        // The sink, already received in `capturedB`, is kept there across the
                        // suspension.
                        loaded = TaskBuilders.withContext(store.scope.context(), ReadLambda(store, null, 1), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else if (step == 1) {
                        sink = capturedB as FlowSink
                        c_2.E(result)
                        loaded = result
                    } else if (step == 3) {
                        c_2.E(result)
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The loaded value must be a `StoreState`. Data is emitted first, an
                    // uninitialized state throws `IllegalStateException`, a failed state rethrows
                    // its stored error, and a closed store ends the body without emitting.
                    state = loaded as StoreState
                    if (state is StoreData) {
                        val value = state.value
                        capturedB = sink
                        // The state is kept in `capturedA` so that a resume at label 2 can still
                        // build the update transform from it.
                        capturedA = state
                        label = 2
                        if (sink.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state is StoreUninitialized) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is StoreFailed) {
                            throw state.error
                        }
                        if (state is StoreClosed) {
                            return Unit
                        }
                    }
                }
                // Later values come from the store's state flow after mapping through a
                // `StateFilter` of kind 2.
                val stateFlow = store.stateHolder.stateFlow
                val filter = StateFilter(2, null, 0)
                val updates = MappedFlow(4, stateFlow, filter)
                // The transform is built from the state that was emitted first. Both slots are
                // then cleared, because nothing else is needed after the final suspension.
                val transform = androidx.lifecycle.z_2(state, null, 1)
                capturedB = null
                capturedA = null
                label = 3
                // A `ThrowingSink` rethrows its stored error here instead of being collected into.
                if (sink is ThrowingSink) {
                    throw sink.error
                }
                val forward = ForwardingCollector(sink, 0)
                val started = Ref.BooleanRef()
                // The collector pairs a fresh `started` flag with the forwarding collector and the
                // transform. The outcome is reduced to either `COROUTINE_SUSPENDED` or `Unit`.
                val outcome = updates.collect(FlagCollector(started, forward, transform), this)
                return if (outcome === suspended) suspended else Unit
            }
            14 -> {
                // Body 14 queues an update on the store's actor and waits for its result. A resume
                // at label 1 returns the awaited value as is.
                val store = capturedA as DataStoreCore
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    return result
                }
                c_2.E(result)
                val scope = capturedB as TaskScope
                val deferred = TaskBuilders.completableDeferred()
                val current = store.stateHolder.current()
                val transform = capturedC as SuspendingLambda
                val context = scope.context()
                // The message carries the transform, the deferred, the state current at send time
                // and the caller's context.
                val message = UpdateMessage(transform as (Any?, Any?) -> Any?, deferred, current, context)
                val actor = store.actor
                // `trySend` does not suspend. The result is checked at once, and a closed channel
                // throws its cause, or `ClosedSendError` when the cause is null.
                val sent = (actor.queue as SendQueue).trySend(message)
                if (sent is ClosedResult) {
                    val cause = sent.cause
                    throw cause ?: ClosedSendError("Channel was closed normally")
                }
                // Any other failed send ends in `IllegalStateException` with "Check failed.".
                if (sent is FailedResult) {
                    throw IllegalStateException("Check failed.")
                }
                // The counter counts queued messages. Only the send that finds it at 0 launches
                // the consumer `LaunchedLambda` of kind 13. For example, 0 becomes 1 and launches;
                // a following send that sees 1 starts nothing new.
                if (((actor.aux as CounterBox).value as AtomicInteger).getAndIncrement() == 0) {
                    TaskBuilders.launchDefault(actor.scope as TaskScope, null, null, LaunchedLambda(actor, null, 13), 3)
                }
                label = 1
                // Label 1 is set before awaiting, and the awaited value becomes the body's result.
                return deferred.await(this)
            }
            15 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    outcome = Unit
                } else {
                    c_2.E(result)
                    val scope = capturedB as TaskScope
                    val runner = capturedA as FrameRunner
                    val clock = capturedC as FrameClock
                    label = 1
                    // Body 15 runs the frame loop with the scope and clock. A resume at label 1
                    // yields `Unit`.
                    runner.runLoop(scope, clock, this)
                }
                return outcome
            }
            16 -> {
                val source = capturedC as DataFlow
                val context = capturedA as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val producer = capturedB as ProducerState
                    // Body 16 collects straight into a `ValueSetter` when no extra context is
                    // given. Otherwise it runs a `LaunchedLambda` of kind 15 under that context.
                    // Labels 1 and 2 resume the same way.
                    if (context == EmptyCoroutineContext) {
                        val setter = ValueSetter(producer, 0)
                        label = 1
                        if (source.collect(setter, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val inner = LaunchedLambda(source, producer, null, 15)
                        label = 2
                        if (TaskBuilders.withContext(context, inner, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            17 -> {
                // Body 17 feeds the block's outcome into the completer. A value goes to `set`, a
                // `CancellationException` marks cancellation, and any other `Throwable` goes to
                // `setException`. A `CancellationException` thrown by `set` itself is treated as
                // cancellation too.
                val completer = capturedC as FutureCompleter
                val suspended = COROUTINE_SUSPENDED
                val step = label
                run finished@{
                    run cancelled@{
                        var failure: Throwable? = null
                        run failed@{
                            var value: Any? = null
                            if (step != 0) {
                                if (step != 1) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // On resume, an error delivered with the result is sorted into the
                                // same three outcomes as a direct failure of the block.
                                try {
                                    c_2.E(result)
                                    value = result
                                } catch (e: CancellationException) {
                                    return@cancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            } else {
                                c_2.E(result)
                                val scope = capturedB as TaskScope
                                try {
                                    val block = capturedA as SuspendingLambda
                                    label = 1
                                    value = (block as (Any?, Any?) -> Any?)(scope, this)
                                    if (value === suspended) {
                                        return suspended
                                    }
                                } catch (e: CancellationException) {
                                    return@cancelled
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                completer.set(value)
                                return@finished
                            } catch (e: CancellationException) {
                                return@cancelled
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        completer.setException(failure!!)
                        return@finished
                    }
                    // Cancellation path: the flag is set first, then the future's delegate is
                    // cancelled with interruption allowed.
                    completer.cancelled = true
                    val future = completer.future
                    // The completer's references are cleared only when the cancel succeeds. A
                    // missing future or a refused cancel leaves them unchanged.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.key = null
                        completer.future = null
                        completer.cancellationTarget = null
                    }
                }
                return Unit
            }
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val loaded: Any?
                val holder: Ref.ObjectRef<Any?>
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = capturedB as Ref.ObjectRef<Any?>
                    c_2.E(result)
                    loaded = result
                } else {
                    c_2.E(result)
                    // Body 18 loads a value into the shared holder. The holder moves to
                    // `capturedB` so the label 1 resume can write the result into it.
                    holder = capturedA as Ref.ObjectRef<Any?>
                    val loader = capturedC as Loader
                    capturedB = holder
                    label = 1
                    loaded = loader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The holder is written only after the load completes, so readers see either the
                // old element or the loaded one.
                holder.element = loaded
                return Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var value: Any? = null
                var failure: Throwable? = null
                val target: TaskCompletable
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Body 19 runs the block and completes the target with the result. On resume,
                    // the target comes from `capturedB`, and an error in the result becomes the
                    // failure.
                    target = capturedB as TaskCompletable
                    try {
                        c_2.E(result)
                        value = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    c_2.E(result)
                    val scope = capturedB as TaskScope
                    target = capturedA as TaskCompletion
                    val block = capturedC as SuspendingLambda
                    try {
                        // The target is moved into `capturedB` before the call, since the resume
                        // path reads it from there.
                        capturedB = target
                        label = 1
                        value = (block as (Any?, Any?) -> Any?)(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Errors are never rethrown here. Success completes the job with the value, and
                // failure completes it with `CompletedWithError(failure, false)`.
                val job: JobSupportBase = target as TaskCompletion
                if (failure == null) {
                    job.complete(value)
                } else {
                    job.complete(CompletedWithError(failure, false))
                }
                return Unit
            }
            20 -> {
                // Body 20 starts a worker. Expedited work on SDK levels below 31 first runs a
                // `SetupLambda` on the main-thread executor (label 1). Then the work starts and is
                // awaited (label 2), and the awaited outcome is returned.
                val task = capturedA as WorkTask
                val runner = capturedB as WorkRunner
                val spec = runner.spec
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.E(result)
                        return result
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val context = runner.context
                    val updater = capturedC as ForegroundUpdater
                    val holder = runner.holder
                    // Label 1 is set before the branch. When the setup is skipped, for example on
                    // SDK 31, the body goes straight on to start the work in the same call.
                    label = 1
                    var prepared: Any? = Unit
                    // Example: an expedited spec on SDK 30 runs the setup, while a non-expedited
                    // spec on any level does not.
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        val executor = holder.aux as MainThreadExecutor
                        val outcome = TaskBuilders.withContext(
                            TaskBuilders.dispatcherOf(executor),
                            SetupLambda(task, spec, updater, context, null, 8),
                            this
                        )
                        if (outcome === suspended) {
                            prepared = outcome
                        }
                    }
                    if (prepared === suspended) {
                        return suspended
                    }
                }
                Logger.get().debug(WorkerRunning.TAG, "Starting work for " + spec.workerClassName)
                // `startWork` is called only after the optional setup has finished, whether it
                // finished directly or after resumption.
                val future = task.startWork()
                label = 2
                // The outcome of `awaitWork` is passed through unchanged. A resume at label 2
                // returns the result the same way.
                val outcome = WorkerRunning.awaitWork(future, task, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            21 -> {
                var outcome: Any? = Unit
                // Body 21 brings content into view. It waits only when the current bounds exist
                // and are not already fully visible; otherwise it returns `Unit` at once.
                val requester = capturedB as ViewRequester
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val node = requester.contentNode
                    val layout = capturedA as LayoutHandle
                    val boundsSource = capturedC as BoundsSource
                    // The bounds lambda is evaluated more than once: once here to decide whether
                    // to wait, and again before queuing.
                    val bounds = ru.evtatia.sdk.auth.finishing.success.presentation.a_2(requester, layout, boundsSource)
                    label = 1
                    val initial = bounds.invoke() as Bounds?
                    var waited: Any?
                    if (initial != null && !BringIntoViewNode.isFullyVisible(node, initial, 0L, 0L, 3)) {
                        // The waiting continuation wraps this intercepted instance, so its
                        // resumption continues this body at label 1.
                        val continuation = CancellableTask(1, Interceptors.intercepted(this))
                        continuation.initCancellability()
                        val request = BringIntoViewRequest(bounds, continuation)
                        val queue = node.requests
                        val requests = queue.requests
                        // The bounds are read again. If they vanished between the two reads, the
                        // continuation is resumed with `Unit` and nothing is queued.
                        val target = bounds.invoke() as Bounds?
                        if (target == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // The cancellation handler gets the queue and this request through
                            // `ForwardingLambda` kind 0.
                            continuation.invokeOnCancellation(ForwardingLambda(0, queue, request))
                            // The scan walks the queue from `span.last` down to `span.first`, so
                            // the newest requests are checked first.
                            val span = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.Y(0, requests.size)
                            val first = span.first
                            var index = span.last
                            run inserted@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.content[index] as BringIntoViewRequest).bounds.invoke() as Bounds?
                                        if (existing != null) {
                                            // When the new bounds lie inside an existing request's
                                            // bounds, their intersection equals the new bounds,
                                            // and the new request is placed right after that one.
                                            val overlap = target.intersect(existing)
                                            if (overlap == target) {
                                                requests.add(index + 1, request)
                                                return@inserted
                                            }
                                            // An intersection that differs from the existing
                                            // bounds means the existing request is not contained
                                            // in the new one. Only that case takes the
                                            // cancellation branch.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = requests.size - 1
                                                if (cancelIndex <= index) {
                                                    while (true) {
                                                        (requests.content[index] as BringIntoViewRequest).continuation.cancel(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no containing request was found, including when the queue is
                                // empty, the new request goes to the front.
                                requests.add(0, request)
                            }
                            // A new animation starts only when none is running. A running one
                            // picks up the queued request.
                            if (!node.animationRunning) {
                                node.startAnimation(0L)
                            }
                        }
                        // Any result other than `COROUTINE_SUSPENDED` is replaced by `Unit`, so
                        // the body never returns the continuation's value.
                        waited = continuation.getResult()
                        if (waited !== COROUTINE_SUSPENDED) {
                            waited = outcome
                        }
                    } else {
                        waited = outcome
                    }
                    if (waited === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val producer = capturedB as ProducerHandle
                    // Body 22 feeds network constraint states into a producer. It prefers an
                    // explicit request from the tracker and otherwise builds one from the network
                    // kind.
                    var request: NetworkRequest? = (capturedA as NetworkTracker).requiredRequest()
                    if (request == null) {
                        val networkType = (capturedA as NetworkTracker).networkType
                        if (networkType == NetworkKind.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Every built request starts from the same base capabilities. The
                            // network kind then adds at most one more capability or transport.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // On SDK 30 and above, `TEMPORARILY_UNMETERED` uses its own capability
                            // and skips the ordinal branches below.
                            if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkKind.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // Ordinals 2, 3 and 4 each add a different capability or
                                // transport. Any other ordinal builds the base request unchanged.
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // With no request, the producer's channel is closed without a cause and
                    // nothing is registered, so collectors see the stream end.
                    if (request == null) {
                        val impl = producer as ProducerImpl
                        impl.channel.closeWith(null, false)
                        return Unit
                    }
                    val constraintRequest: NetworkRequest = request
                    val controller = capturedC as NetworkRequestController
                    // A child `LaunchedLambda` of kind 20 is launched in the producer before any
                    // callback is registered. `onConstraint` receives that job together with the
                    // producer.
                    val listenerJob = TaskBuilders.launchDefault(producer, null, null, LaunchedLambda(controller, producer, null, 20), 3)
                    val onConstraint = ForwardingLambda(26, listenerJob, producer)
                    val unregister: () -> Any?
                    if (Build.VERSION.SDK_INT >= 30) {
                        // On SDK 30 and above, all constraints share one default-network callback.
                        // The map of listeners to requests is guarded by
                        // `SharedNetworkCallback.lock`.
                        val shared = SharedNetworkCallback.INSTANCE
                        val manager = (capturedC as NetworkRequestController).connectivityManager
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            val empty = requests.isEmpty()
                            requests.put(onConstraint, constraintRequest)
                            // Only the first listener registers the shared callback. Later
                            // listeners reuse it.
                            if (empty) {
                                Logger.get()
                                    .debug(NetworkConstraintLog.TAG,
                                        "NetworkRequestConstraintController register shared callback")
                                manager.registerDefaultNetworkCallback(shared)
                            } else if (SharedNetworkCallback.initialized && SharedNetworkCallback.lastBlocked != null) {
                                Logger.get()
                                    .debug(NetworkConstraintLog.TAG,
                                        "NetworkRequestConstraintController send initial capabilities")
                                // A later listener receives the last known state at once. It is
                                // met when the network is not blocked and the request can be
                                // satisfied by the stored capabilities; otherwise it is not met
                                // (code 7). Nothing is sent before the shared callback has
                                // reported.
                                val capabilities = SharedNetworkCallback.capabilities
                                val blocked = SharedNetworkCallback.lastBlocked!!
                                onConstraint.invoke(
                                    if (!blocked && constraintRequest.canBeSatisfiedBy(capabilities)) ConstraintMet.INSTANCE
                                    else ConstraintNotMet(7)
                                )
                            }
                        }
                        // The returned cleanup, `DetachLambda` of kind 8, receives this listener
                        // and the connectivity manager.
                        unregister = DetachLambda(8, onConstraint, manager)
                    } else {
                        // Below SDK 30, each constraint registers its own callback for the built
                        // request.
                        val manager = (capturedC as NetworkRequestController).connectivityManager
                        val callback = NetworkCallbackImpl(onConstraint)
                        // The flag records whether registration succeeded, so the cleanup can tell
                        // a registered callback from a failed one.
                        val registered = Ref.BooleanRef()
                        try {
                            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(constraintRequest, callback)
                            registered.element = true
                        } catch (e: RuntimeException) {
                            // Only exceptions whose class name ends in `TooManyRequestsException`
                            // are absorbed. Any other `RuntimeException` is rethrown.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            val logger = Logger.get()
                            val tag = NetworkConstraintLog.TAG
                            if (logger.minLevel <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            }
                            // A refused registration is reported as not met, so collectors still
                            // receive a state.
                            onConstraint.invoke(ConstraintNotMet(7))
                        }
                        unregister = UnregisterLambda(registered, manager, callback, 7)
                    }
                    // `awaitClose` keeps the producer open. When it closes, the stored unregister
                    // action runs through `InvokeLambda`.
                    val onClose = InvokeLambda(3, unregister)
                    label = 1
                    if (ChannelAwait.awaitClose(producer, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                val spec = capturedA as WorkSpecRecord
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val tracker = capturedB as ConstraintsTracker
                    // Body 23 keeps only the controllers that report a constraint for this spec,
                    // tracks each one, combines their flows and drops repeated values. It then
                    // reports every change to the listener.
                    val controllers = tracker.controllers
                    val matching = ArrayList<Any?>()
                    for (controller in controllers) {
                        if ((controller as ConstraintController).hasConstraint(spec)) {
                            matching.add(controller)
                        }
                    }
                    // The list is sized to the matching controllers, so one flow exists per
                    // matching controller.
                    val flows = ArrayList<DataFlow>(matching.size)
                    for (controller in matching as ArrayList<ConstraintController>) {
                        flows.add(controller.track(spec.constraints))
                    }
                    // `CombinedFlow` receives an array copy of the tracked flows.
                    val sources = flows.toList().toTypedArray()
                    val combined = FlowOps.distinct(CombinedFlow(sources, 0))
                    val listener = capturedC as ConstraintsListener
                    // Each distinct combined state goes to the listener through a `StateReporter`
                    // of kind 3 that carries the spec.
                    val reporter = StateReporter(3, listener, spec)
                    label = 1
                    if (combined.collect(reporter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val scope = capturedB as TaskScope
                    val sink = capturedA as FlowSink
                    // Body 24 turns the channel-backed flow into a channel owned by the receiver
                    // scope and emits everything from it into the sink. The `true` argument is
                    // passed through to `emitAllFrom`.
                    val channel = (capturedC as ChannelFlowBase).produceIn(scope)
                    label = 1
                    // The emitted value is ignored. The body returns `COROUTINE_SUSPENDED` while
                    // waiting and `Unit` otherwise.
                    val emitted = FlowOps.emitAllFrom(sink, channel, true, this)
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val scope = capturedB as TaskScope
                    val flow = capturedA as ScopedFlow
                    val sink = capturedC as FlowSink
                    label = 1
                    // Body 25 collects the scoped flow into the sink within the receiver scope.
                    // That call is the only suspension.
                    if (flow.collectIn(scope, sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow: DataFlow = capturedB as SharedFlowImpl
                    val handler = capturedA as c7_2
                    val context = capturedC as Context
                    // Body 26 collects the shared flow with an `ng` collector built from the
                    // handler and context with 0. The default branch differs only by using a hot
                    // flow and 1.
                    val collector = ng(handler, context, 0)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Body 27 lives in `repeatWhileStarted` and shares this instance's `label`.
            27 -> return repeatWhileStarted(result)
            // Body 28 lives in `requestPaymentOrder` and also uses `capturedB` for its saved key
            // and data.
            28 -> return requestPaymentOrder(result)
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = capturedB as HotFlow
                    val handler = capturedA as c7_2
                    val context = capturedC as Context
                    // Default body (index 29 and any unlisted index): the same collection as body
                    // 26, but over a `HotFlow` and with 1 as the last argument.
                    val collector = ng(handler, context, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of many unrelated coroutine bodies, chosen by an integer kind, behind a single suspend
 * function object. The bodies cover gesture loops, drag scrolling, running a recompose driver,
 * turning snapshot reads into a flow, text-field cursor work, lifecycle-bound collection, image
 * request chains, locked state updates, back-progress navigation and seekable transitions. Each
 * constructor packs its arguments into five generic slots and fixes the kind. invoke and the
 * private helpers cast those slots back to the types that kind expects, so a slot's meaning
 * depends entirely on the kind. Three helpers share one pattern: they take the manager's mutex,
 * apply an update, and pass any non-cancellation failure to reportFailure, which builds its texts
 * with assemble.
 */
package app.dispatch

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.util.Patterns
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import animation.SeekAnimation
import animation.SeekableState
import animation.TransitionHost
import animation.Vector1
import backprogress.BackProgressCollector
import chain.RequestChain
import changes.ValueUpdate
import config.InputFlags
import cursor.CursorCollector
import detection.GestureLoop
import editing.DualSlot
import editing.EditorCallbacks
import editing.EditorHandler
import editing.InputRequest
import editing.SessionBinder
import effects.EffectSender
import entries.BackEntry
import flows.ObservedFlow
import flows.ObservedState
import focus.FocusTarget
import geometry.Bounds
import handles.ObserverHandle
import java.util.TreeMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loading.LoadOptions
import loading.LoaderCore
import markers.EndMarker
import navigation.NavigatorState
import app.spay.c7_2
import app.spay.ei_2
import app.spay.ew
import app.spay.fa_2
import app.spay.id_2
import observers.ObserverManager
import observing.ReadTracker
import ordered.Links
import ordered.OrderedSet
import platform.UriOpener
import platform.ViewSession
import pointer.PointerScope
import requests.LoadRequest
import ru.fp.sdk.corext.ag_2
import ru.fp.sdk.corext.dl
import ru.fp.sdk.corext.i0_2
import ru.fp.sdk.corext.lj
import ru.fp.sdk.corext.m2_2
import ru.fp.sdk.corext.m6_2
import ru.fp.sdk.corext.n3
import ru.fp.sdk.corext.n4_2
import ru.fp.sdk.corext.qc
import ru.fp.sdk.corext.r7_2
import ru.fp.sdk.corext.rg_2
import ru.fp.sdk.corext.u0_2
import ru.fp.sdk.corext.v2
import ru.fp.sdk.corext.wb_2
import ru.fp.sdk.corext.zg
import ru.evtatia.sdk.auth.router.AuthRoute
import runtime.CompositionUnit
import runtime.DriverInfo
import runtime.DriverState
import runtime.FloatValue
import runtime.FrameSource
import runtime.MutableValue
import runtime.ObserverManagerImpl
import runtime.RecomposeDriver
import runtime.ResettableItem
import runtime.RunnerBlock
import runtime.RuntimeErrors
import runtime.RuntimeFunctions
import runtime.StateErrors
import scrolling.BringIntoView
import sizing.SizeSpec
import snapshots.SnapshotGlobals
import text.FieldState
import text.FieldStates
import text.LayoutHolder
import text.SelectionObserver
import text.TextSizes
import textfield.StateReader
import textinput.EditProcessor
import textinput.FieldValue
import textinput.ImeOptions
import textinput.OffsetMapping
import textlayout.StyledText
import textlayout.TextRanges
import textmatch.StringMatch
import updates.StringUpdate
import velocity.AxisTracker

/**
 * The five slots receiver, secondArg, extra, third and fourth carry no fixed type. If a slot's
 * runtime type does not match what the branch for kind casts it to, invoke fails with
 * ClassCastException, so every constructor must pair its slot layout with the right kind.
 */
final class CoroutineJob(
    private val receiver: Any?,
    private val secondArg: Any?,
    private val extra: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Used for the locked-update kinds (10 to 12). secondArg's f is the mutex, and fourth's d is
     * the state being written. receiver stays null.
     */
    constructor(manager: ag_2, update: r7_2, source: r7_2, target: ag_2, kind: Int) :
        this(null, manager, update, source, target, kind)

    constructor(secondArg: Any?, extra: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(null, secondArg, extra, third, fourth, kind)

    constructor(extra: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(null, null, extra, third, fourth, kind)

    /**
     * Kind 2 reads only third as the list. fourth holds the results list, which that branch never
     * touches.
     */
    constructor(list: List<*>, results: ArrayList<*>) : this(null, null, null, list, results, 2)

    /**
     * Kind 4 reads the producer from fourth in observeValues. Every other slot is null.
     */
    constructor(producer: () -> Any?) : this(null, null, null, null, producer, 4)

    /**
     * Slot order matches animateValue: the target goes in receiver, the seekable state in third
     * and the transition host in fourth.
     */
    constructor(state: SeekableState, target: Any?, host: TransitionHost) :
        this(target, null, null, state, host, 18)

    /**
     * Kind 7 rebuilds its lifecycle block from these slots each time it is invoked. receiver
     * supplies the lifecycle owner and third goes to the block as a separate argument.
     */
    constructor(owner: fa_2, events: ObservedFlow, handler: c7_2, screen: fa_2, context: Context) :
        this(owner, events, handler, screen, context, 7)

    /**
     * Kind 8 follows the same layout as kind 7, but with the state, handler, context and screen
     * types of the ei_2 variant.
     */
    constructor(owner: ei_2, state: ObservedState, handler: ew, context: Context, screen: ei_2) :
        this(owner, state, handler, context, screen, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The pointer scope from secondArg is handed to repeatGestures, together with a
            // TapLoop built from p1 as its coroutine scope and the selection observer, tap state
            // and callbacks from extra, third and fourth.
            GestureLoop.repeatGestures(
                secondArg as PointerScope,
                TapLoop(p1 as CoroutineScope, extra as SelectionObserver, third as TapState, fourth as TapCallbacks, null)
            )
            Unit
        }
        1 -> scrollWithDeltas(p1 as ScrollSession)
        2 -> {
            // No element of this list can be handled; any entry fails.
            for (entry in third as List<*>) {
                if (entry != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            p1
        }
        3 -> runDriver(p1 as CoroutineScope)
        4 -> observeValues(p1 as FlowCollector<Any?>)
        5 -> {
            val fieldState = receiver as FieldState
            try {
                // Cursor updates are collected from a flow that observes reads of the MutableValue
                // in secondArg. Collection suspends until that flow ends or the coroutine is
                // cancelled.
                RuntimeFunctions.observe(StateReader(secondArg as MutableValue, 4))
                    .collect(CursorCollector(fieldState, extra as EditProcessor, third as FocusTarget, fourth as ImeOptions, 1))
            } finally {
                // Running in finally releases the field state even when collection is cancelled or
                // throws.
                FieldStates.release(fieldState)
            }
            Unit
        }
        6 -> revealCursor()
        // repeatOnLifecycle starts the block each time the lifecycle reaches STARTED and cancels
        // it when the lifecycle drops below that. The call suspends until the lifecycle is
        // destroyed.
        7 -> {
            (receiver as fa_2).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                npi.spay.f_2(secondArg as ObservedFlow, null, extra as c7_2, third as fa_2, fourth as Context)
            )
            Unit
        }
        8 -> {
            (receiver as ei_2).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                id_2(secondArg as ObservedState, null, extra as ew, third as Context, fourth as ei_2)
            )
            Unit
        }
        9 -> {
            val request = receiver as LoadRequest
            // The chain starts at interceptor index 0, with the request as both the initial and
            // the current request. Its last flag is true only when a non-null Bitmap was passed in
            // fourth.
            val chain = RequestChain(
                request,
                (secondArg as LoaderCore).components,
                0,
                request,
                extra as SizeSpec,
                third as LoadOptions,
                (fourth as Bitmap?) != null
            )
            // The result of proceed is returned as-is from invoke.
            chain.proceed(request)
        }
        10 -> validateUrl()
        11 -> checkGlobalSettings()
        12 -> checkStoredCredentials()
        13 -> findGibProvider()
        14 -> {
            // The action type is closed. g_2 sends a text resolved from action.a as a one-off
            // effect on the channel in secondArg, f_2 routes through the router in third, and
            // anything else throws.
            when (val action = p1 as ru.evtatia.sdk.auth.acceptTerms.h_2) {
                is ru.evtatia.sdk.auth.acceptTerms.g_2 -> {
                    val text = (extra as ru.evtatia.sdk.auth.utils.i_2).b(action.a)
                    EffectSender.send(secondArg as Channel<Any?>, text)
                }
                is ru.evtatia.sdk.auth.acceptTerms.f_2 ->
                    (third as ru.evtatia.sdk.auth.router.auth.c_2).a(action.a, fourth as AuthRoute.AcceptTerms)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        15 -> {
            val route = fourth as AuthRoute.OauthNotFound
            val router = third as ru.evtatia.sdk.auth.router.auth.c_2
            // Follows the same scheme as kind 14. The text effect goes to the channel, and l_2 and
            // k_2 call the router's a or b with the same OauthNotFound route.
            when (val action = p1 as ru.evtatia.sdk.auth.oauth.notFound.m_2) {
                is ru.evtatia.sdk.auth.oauth.notFound.j -> {
                    val text = (extra as ru.evtatia.sdk.auth.utils.i_2).b(action.a)
                    EffectSender.send(secondArg as Channel<Any?>, text)
                }
                is ru.evtatia.sdk.auth.oauth.notFound.l_2 -> router.a(action.a, route)
                is ru.evtatia.sdk.auth.oauth.notFound.k_2 -> router.b(action.a, route)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        16 -> attachView(p1 as CoroutineScope)
        17 -> updateLoadingState(p1 as Flow<Any?>)
        18 -> animateValue()
        else -> {
            // Every kind not listed above ends up here, including values over 18 or below 0. That
            // means a wrong kind silently runs tap detection instead of failing.
            TapGestures.detect(
                p1 as PointerScope,
                TapHandler(secondArg as MutableValue, extra as StyledText, third as (Any?) -> Unit, fourth as UriOpener, 10)
            )
            Unit
        }
    }

    /**
     * Scrolls by the first drag delta, then keeps pulling deltas from node.deltas until one is
     * marked last. Each step records velocity on both axis trackers and scrolls by the delta
     * projected onto the scroll axis. The latest event is shared with the caller through the
     * ObjectRef in fourth.
     */
    private suspend fun scrollWithDeltas(scope: ScrollSession): Any? {
        val scrollLogic = third as ScrollLogic
        @Suppress("UNCHECKED_CAST")
        val latest = fourth as Ref.ObjectRef<DragDelta>
        val node = extra as ScrollNode
        // The offset is reversed if needed, then reduced to the single axis this logic scrolls
        // along.
        var delta = scrollLogic.axisValue(scrollLogic.reverseIfNeeded(latest.element.offset))
        node.logic.applyConsumed(
            node.logic.reverseIfNeeded(scope.scrollBy(1, node.logic.singleAxis(node.logic.toOffset(delta))))
        )
        // A first event that is already last ends the drag without entering the loop, so the
        // velocity trackers get no samples here.
        if (latest.element.isLast) {
            return Unit
        }
        while (true) {
            // Suspends until NextDeltaTask yields the next drag event from the node's delta
            // source.
            latest.element = coroutineScope(NextDeltaTask(node.deltas, null, 0))
            val event = latest.element
            val tracker = node.velocity
            (tracker.first as AxisTracker).addPoint(event.uptimeMillis, Float.fromBits((event.offset shr 32).toInt()))
            (tracker.second as AxisTracker).addPoint(event.uptimeMillis, Float.fromBits((event.offset and 0xffffffffL).toInt()))
            // If pollDelta returns a further delta, it is recorded as well and merged into the
            // current event, so both are scrolled in one call.
            val pending = ScrollNode.pollDelta(node.deltas)
            if (pending != null) {
                val pendingTracker = node.velocity
                (pendingTracker.first as AxisTracker).addPoint(pending.uptimeMillis, Float.fromBits((pending.offset shr 32).toInt()))
                (pendingTracker.second as AxisTracker).addPoint(pending.uptimeMillis, Float.fromBits((pending.offset and 0xffffffffL).toInt()))
                latest.element = latest.element.merge(pending)
            }
            delta = scrollLogic.axisValue(scrollLogic.reverseIfNeeded(latest.element.offset))
            node.logic.applyConsumed(
                node.logic.reverseIfNeeded(scope.scrollBy(1, node.logic.singleAxis(node.logic.toOffset(delta))))
            )
            if (latest.element.isLast) {
                break
            }
        }
        return Unit
    }

    /**
     * Claims the driver for this job, installs an apply observer, and adds the driver's info to
     * the shared running set. It then resets resettable items in every known composition and runs
     * RunnerTask until that finishes. The finally block undoes each registration.
     */
    private suspend fun runDriver(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext.job
        val driver = extra as RecomposeDriver
        // All three checks and the runnerJob assignment happen under one lock. This way two
        // callers cannot both see runnerJob as null and both claim the driver.
        synchronized(driver.stateLock) {
            val cause = driver.closeCause
            if (cause != null) {
                throw cause
            }
            // Driver states are ordered, so any state at or below ShuttingDown is rejected here.
            if (driver.stateFlow.value <= DriverState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (driver.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            driver.runnerJob = job
            if (driver.pendingContinuation() != null) {
                RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ApplyObserver(driver, 10)
        SnapshotGlobals.advanceGlobal(SnapshotGlobals.noOp)
        // The observer list is replaced with a new list plus this observer while holding the
        // global lock, so concurrent additions are not lost.
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
        }
        val handle = ObserverHandle(observer, 11)
        val info = driver.info
        // Adds this driver's info to the shared running set without locking.
        while (true) {
            // OrderedSet is persistent: put returns new link maps. If info is already present,
            // updated stays the same object and the loop exits without writing. For example,
            // adding b to {a} rewrites a's links to (previous, b) and gives b (a, End), with a
            // first and b last.
            val current = RecomposeDriver.runningInfos.value
            var updated = current as OrderedSet
            val end = EndMarker
            val links = updated.links
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = OrderedSet(info, info, links.put(info, Links(end, end)))
                } else {
                    val last = updated.last
                    val lastLinks = links.get(last)!! as Links
                    updated = OrderedSet(
                        updated.first,
                        info,
                        links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                    )
                }
            }
            // A failed compareAndSet means another thread changed the set, so the loop rebuilds
            // from the new value.
            if (current === updated || RecomposeDriver.runningInfos.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // The composition list is taken under the lock but iterated outside it, so reset calls
            // do not run while holding stateLock.
            val compositions = synchronized(driver.stateLock) {
                driver.knownCompositions()
            }
            for (index in 0 until compositions.size) {
                for (item in (compositions[index] as CompositionUnit).slotTable.observedItems) {
                    (item as? ResettableItem)?.reset()
                }
            }
            coroutineScope(RunnerTask(third as RunnerBlock, fourth as FrameSource, null, 15))
        } finally {
            handle.dispose()
            synchronized(driver.stateLock) {
                // runnerJob is cleared only if it still belongs to this job, so this cleanup
                // cannot erase a run registered later.
                if (driver.runnerJob === job) {
                    driver.runnerJob = null
                }
                if (driver.pendingContinuation() != null) {
                    RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                }
            }
            DriverInfo.unregister(driver.info)
        }
        return Unit
    }

    /**
     * Emits the producer's current value, then waits on a channel of capacity one that
     * tracker.read is given alongside the producer. Each received element triggers a re-read, and
     * a value is emitted only when it differs from the last one by equality. The loop ends only
     * through an exception or cancellation, hence the Nothing return type.
     */
    private suspend fun observeValues(collector: FlowCollector<Any?>): Nothing {
        @Suppress("UNCHECKED_CAST")
        val producer = fourth as () -> Any?
        val tracker = ReadTracker()
        tracker.manager = ObserverManagerImpl()
        val changes = Channel<Any?>(1)
        try {
            var current = tracker.read(changes, producer)
            collector.emit(current)
            while (true) {
                changes.receive()
                val next = tracker.read(changes, producer)
                if (next != current) {
                    collector.emit(next)
                    current = next
                }
            }
        } finally {
            (tracker.manager as ObserverManager?)?.unregister(changes)
            val manager = tracker.manager as ObserverManager?
            if (manager == null) {
                StateErrors.fail("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            tracker.manager = null
        }
    }

    /**
     * Asks the requester to bring the cursor's rectangle into view, using the selection end mapped
     * into transformed text. An offset inside the text uses that character's rect. An offset at
     * the end uses the previous character, so "abc" with the selection end at 3 uses offset 2.
     * Empty text uses a 1-pixel-wide rect whose height comes from the low 32 bits of the style's
     * minimum size.
     */
    private suspend fun revealCursor(): Any? {
        val requester = receiver as BringIntoView
        val value = secondArg as FieldValue
        val delegate = (extra as FieldState).delegate
        val result = (third as LayoutHolder).result
        val mapping = fourth as OffsetMapping
        var offset = mapping.toTransformed(TextRanges.end(value.selection))
        val rect: Bounds
        if (offset < result.layoutInput.text.content.length) {
            rect = result.cursorRect(offset)
        } else if (offset != 0) {
            offset--
            rect = result.cursorRect(offset)
        } else {
            val size = TextSizes.minSize(delegate.style, delegate.density, delegate.fonts)
            rect = Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.request(rect)
        return Unit
    }

    /**
     * Scans other installed apps for exported content providers whose authority matches a built
     * suffix or is accepted by qc.f. It then queries them on the IO dispatcher one by one and
     * returns the first non-null result, or null when none is found or the list is empty.
     */
    private suspend fun findGibProvider(): Any? {
        @Suppress("UNCHECKED_CAST")
        val installedApps = extra as List<PackageInfo>
        if (installedApps.isEmpty()) return null
        // Keys are firstInstallTime values, so providers are tried from oldest install to newest.
        // An app sharing an install time with an earlier match replaces it.
        val grouped = TreeMap<Long, lj>()
        val selfPackage = third as String
        for (info in installedApps) {
            // The caller's own package, passed in third, is skipped.
            if (info.packageName != selfPackage) {
                val providers = info.providers
                if (providers != null && providers.isNotEmpty()) {
                    for (provider in providers) {
                        if (provider.exported) {
                            val authority = provider.authority
                            if (authority != null) {
                                val suffix = assemble(
                                    byteArrayOf(46, -39, -40, 103, -106, -117, 47, 114, 105, 55, 72, -72, 98, 95, 94, -32),
                                    16,
                                    listOf(2, 4, 3, 3)
                                )
                                if (StringMatch.matches(authority, suffix, false) || qc.f(authority)) {
                                    grouped[info.firstInstallTime] = lj(info.packageName, provider.authority)
                                }
                            }
                        }
                    }
                }
            }
        }
        val context = fourth as Context
        for (entry in grouped.values) {
            val authority = entry.b
            val packageName = entry.a
            // Authorities accepted by qc.f take their query from qc.d. All others get a query
            // formed from a built prefix, the package name and a fixed suffix.
            val query = if (qc.f(authority)) {
                qc.d(packageName)
            } else {
                val prefix = assemble(
                    byteArrayOf(
                        99, -124, -66, -35, 46, 111, -82, -38, -5, 43, 110, 103, 11, -30, 116, 17, -17, 101, -84,
                        126, 110, -58, 16, -86, 127, 116, 25, -126, 58, 83, -103, -57, 47, 54, -23, 5, -7, 47, 10, -24,
                        -2, 51
                    ),
                    42,
                    listOf(4, 4, 3, 2, 2, 4, 2, 3, 4, 4)
                )
                "$prefix$packageName.gib/group_ib"
            }
            // m2_2 runs on Dispatchers.IO with the context, query and package name. The first
            // non-null result stops the scan.
            val result = withContext(Dispatchers.IO, m2_2(context, query, packageName, null, 0))
            if (result != null) return result
        }
        return null
    }

    /**
     * Starts an input session for the view. When InputFlags.enabled is set, it also launches a
     * side job on the given scope that shares the slot holder. The optional callback in extra sees
     * the request before it becomes the binder's current request. binder.current is set only while
     * startInput runs and is cleared in finally.
     */
    private suspend fun attachView(scope: CoroutineScope): Nothing {
        val session = secondArg as ViewSession
        val binder = third as SessionBinder
        val slots = DualSlot(session.view)
        val request = InputRequest(session.view, EditorCallbacks(fourth as EditorHandler), slots)
        if (InputFlags.enabled) {
            scope.launch(block = rg_2(binder, slots, null, 11))
        }
        @Suppress("UNCHECKED_CAST")
        val callback = extra as ((InputRequest) -> Unit)?
        callback?.invoke(request)
        binder.current = request
        try {
            session.startInput(request)
        } finally {
            binder.current = null
        }
    }

    /**
     * Runs one predictive-back gesture. With more than one entry, it resets progress, marks the
     * top entry and the one below it as transitioning, and collects progress events. Normal
     * completion pops the captured top entry. Cancellation only clears inProgress and is
     * swallowed, so nothing is popped. For example, entries [A, B, C] mark C and B, and completion
     * pops C.
     */
    private suspend fun updateLoadingState(events: Flow<Any?>): Any? {
        val navigator = secondArg as NavigatorState
        val entries = extra as MutableValue
        val progress = third as FloatValue
        val inProgress = fourth as MutableValue
        val entry: BackEntry?
        if ((entries.value as List<*>).size > 1) {
            progress.write(0f)
            entry = (entries.value as List<*>).lastOrNull() as BackEntry?
            navigator.markTransitioning(entry!!)
            navigator.markTransitioning((entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackEntry)
        } else {
            entry = null
        }
        try {
            events.collect(BackProgressCollector(entries, inProgress, progress, 6))
            if ((entries.value as List<*>).size > 1) {
                inProgress.value = false
                // The pop is guarded by a second size check because the entry list may have shrunk
                // while events were collected.
                navigator.pop(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((entries.value as List<*>).size > 1) {
                inProgress.value = false
            }
        }
        return Unit
    }

    /**
     * Moves the seekable transition to receiver's target. The steps are: reset seeking when the
     * target is new, wait for a frame and run animations if the locked target is stale, start a
     * linear animation from the current fraction when needed, then wait for composition and
     * completion before resetting the fraction to 0.
     */
    private suspend fun animateValue(): Any? {
        val host = fourth as TransitionHost
        val target = receiver
        val state = third as SeekableState
        val current = state.current.value
        // For a new target, animations are ended, the fraction and play time are zeroed, and the
        // state snaps to the old value before current is set. This makes the host start from a
        // clean baseline.
        if (target != current) {
            SeekableState.endAnimations(state)
            state.setFraction(0f)
            host.updateTarget(target)
            host.setPlayTime(0L)
            state.snapTo(current)
            state.current.value = target
        }
        val locked = state.mutex.withLock {
            state.lockedTarget
        }
        if (target != locked) {
            // Long.MIN_VALUE marks that no frame has been seen yet. In that case the frame clock
            // from the coroutine context is awaited directly with the state's frame callback.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                RuntimeFunctions.frameClock(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitNextFrame()
            }
            SeekableState.runAnimations(state)
        }
        val goal = state.target
        val fraction = state.fraction
        // When the transition's target already equals the requested one, nothing is left to
        // animate.
        if (goal.value == target) {
            return Unit
        }
        if (fraction.read() < 1f) {
            var animation = state.animation
            // A fresh animation is built only when none exists or the current one has a spec. Its
            // initial velocity comes from that spec at the current progress.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var initialVelocity = SeekableState.ZERO
                if (spec != null) {
                    val running = animation!!
                    initialVelocity = spec.velocityFromNanos(
                        running.progressNanos,
                        running.valueVector,
                        SeekableState.ONE,
                        running.velocity ?: initialVelocity
                    ) as Vector1
                } else if (animation != null && animation.progressNanos != 0L) {
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E9f
                    if (!(seconds <= 0f)) {
                        initialVelocity = Vector1(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val start = animation.valueVector
                animation.spec = null
                animation.isComplete = false
                animation.startFraction = fraction.read()
                start.set(0, fraction.read())
                animation.durationNanos = state.totalDurationNanos
                val total = animation.durationNanos
                animation.progressNanos = 0L
                animation.velocity = initialVelocity
                // The remaining time scales with the unplayed part. For example, fraction 0.25
                // with a total of 400,000,000 ns leaves round(0.75 × 400,000,000) = 300,000,000
                // ns.
                animation.remainingNanos = ((1.0 - fraction.read()) * total).roundToLong()
                state.animation = animation
            }
        }
        SeekableState.awaitComposition(state)
        state.snapTo(target)
        SeekableState.awaitCompletion(state)
        state.setFraction(0f)
        return Unit
    }

    /**
     * Returns true after applying the update when third's URL matches Patterns.WEB_URL. It returns
     * false after logging a built message when the URL does not match, and null when the locked
     * block throws anything other than cancellation.
     */
    private suspend fun validateUrl(): Any? {
        val manager = secondArg as ag_2
        val update = extra as n4_2
        val outcome: Result<Boolean> = try {
            // The check and the state write run under the manager's mutex, so concurrent updates
            // on that manager are serialized.
            Result.success(manager.f.withLock {
                val url = (third as n4_2).a
                val message = assemble(
                    byteArrayOf(
                        116, -33, -94, -28, 97, 65, 0, 68, -24, 114, -96, -23, 103, -75, 102, 95,
                        -58, 101, -77, -79, 82, 116, -44, 97, 114, -81, 85, -48, 15, -120, -36, 114, 29,
                        84, -3, 108, 94, -22, 32, -14, 100, -59, 116, 105, -110, -69, 115, 119, 66, 32,
                        -123, 103, 110, -119, -62, 111, 21, 11, -96, 116, -91, -111, -19, 32, -121,
                        -121, 118, -77, -37, -120, 84, 97, 14, -107, 17, -18, 108, 127, 87, -32, 105,
                        26, -109, -23, 100, -17, -36, -42
                    ),
                    88,
                    listOf(3, 4, 2, 4, 3, 4, 4, 3, 2, 4, 2, 2, 2, 2, 3, 3, 2, 4, 4, 3, 3, 3)
                )
                val isValid = Patterns.WEB_URL.matcher(url).matches()
                if (!isValid) {
                    u0_2.b(message)
                }
                if (!isValid) {
                    false
                } else {
                    m6_2.M((fourth as ag_2).d, StringUpdate(update.a, 2))
                    n3.I(update)
                    true
                }
            })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being turned into
            // a null result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.exceptionOrNull()?.let { reportFailure(it) }
        return outcome.getOrNull()
    }

    private suspend fun checkGlobalSettings(): Any? {
        val update = extra as dl
        val state = (fourth as ag_2).d
        val manager = secondArg as ag_2
        val outcome: Result<Boolean> = try {
            Result.success(manager.f.withLock {
                // manager.c.d compares third's a with the d field of the current v2 state value.
                // Only on a true result is the ValueUpdate applied and n3.I called.
                if (manager.c.d((third as dl).a, (state.value as v2).d)) {
                    m6_2.M(state, ValueUpdate(update.a, 20))
                    n3.I(update)
                    true
                } else {
                    false
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.exceptionOrNull()?.let { reportFailure(it) }
        return outcome.getOrNull()
    }

    private suspend fun checkStoredCredentials(): Any? {
        val manager = secondArg as ag_2
        val credentials = extra as i0_2
        val outcome: Result<Boolean> = try {
            Result.success(manager.f.withLock {
                val candidate = (third as i0_2).a.b as String
                // When u0_2.e rejects the candidate string, the method returns false and leaves
                // the state untouched.
                if (!u0_2.e(candidate)) {
                    false
                } else {
                    val stored = credentials.a
                    @Suppress("UNCHECKED_CAST")
                    val value = zg(stored.b as String, stored.c as String, stored.d as Set<String>)
                    m6_2.M((fourth as ag_2).d, ValueUpdate(value, 27))
                    n3.I(credentials)
                    true
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.exceptionOrNull()?.let { reportFailure(it) }
        return outcome.getOrNull()
    }

    /**
     * Builds a tag and a message with assemble and passes them, with level argument 8 and the
     * error, to wb_2.e.
     */
    private fun reportFailure(error: Throwable) {
        val tag = assemble(
            byteArrayOf(
                73, 28, -113, -25, 110, -22, -19, -45, 116, -35, 36, 101, 121, -49, 95, 64, 110, 53, -80, -70,
                -83, 116, 106, 103, 72, -110, -52, -38, -127, 101, 93, 75, 108, -115, 0, 112, -121, 96, 40, 115,
                101, -47, 64, 1, -78, 114, 123, 87, -73, 12
            ),
            50,
            listOf(3, 3, 2, 4, 4, 2, 4, 2, 2, 4, 4, 4)
        )
        val message = assemble(
            byteArrayOf(
                69, 25, -66, 114, 41, 35, -50, -43, 114, -25, -112, 93, -110, 111, -35, -16, 113, 114, -120,
                69, 32, 68, 18, -59, 119, -3, 112, -74, 104, 39, -32, -92, 105, 68, 29, 1, 108, 75, -63, -9, 101,
                -72, 17, 32, -60, 13, 32, 102, 112, -73, 31, -84, 114, -48, -115, 15, 111, 119, -126, -123, 99, -19,
                -5, -69, 69, 101, 25, 91, 98, 115, 114, -117, -79, 115, -2, 15, -110, 53, 105, 16, -77, 33, -51,
                110, -88, 110, 103, -9, 44, 23, 32, 105, 110, 116, 101, 110, 116
            ),
            97,
            listOf(2, 4, 4, 3, 2, 3, 3, 3, 3, 3, 2, 4, 3, 3, 3, 4, 3, 3, 4, 4, 2, 3)
        )
        wb_2.e(tag, 8, message, error)
    }

    // Rebuilds a string from the bytes kept between the given skip counts.
    private fun assemble(bytes: ByteArray, limit: Int, skips: List<Int>): String {
        // Each kept byte is followed by a jump of the next skip count. Once the counts run out,
        // the remaining bytes up to limit are taken consecutively. For example, bytes [p, q, r, s,
        // t, u] with limit 6 and skips [1, 2] keep p, r and u.
        val kept = ArrayList<Byte>()
        var index = 0
        var step = 0
        // limit must not exceed the array length, or indexing past the end throws. A skip that
        // jumps beyond limit simply ends the loop.
        while (index < limit) {
            kept.add(bytes[index])
            index++
            if (step < skips.size) {
                index += skips[step]
                step++
            }
        }
        // The kept bytes are decoded as UTF-8, so a multi-byte character survives only if all of
        // its bytes are kept.
        return String(kept.toByteArray(), Charsets.UTF_8)
    }
}

/*
 * Turns one two-argument function object into one of many unrelated behaviours, picked by the
 * integer kind fixed at construction. Each branch casts the captured value and both arguments to
 * the types it expects, so a mismatched kind and argument pair fails with ClassCastException. The
 * branches cover several jobs: rendering composable content, computing layout offsets and
 * bottom-sheet anchors, reacting to snapshot change notifications, searching text, checking flow
 * collector contexts, and forwarding UI or payment callbacks. The class keeps no mutable state of
 * its own. The observer branches (9, 10, 11, 28) coordinate through locks or atomics owned by the
 * captured object, and branches 10 and 11 resume or signal waiters only after leaving that lock.
 */
package app.dispatch

import android.app.RemoteAction
import android.graphics.RectF
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.channels.WakeChannel
import app.collection.EmptyObjectSet
import app.collection.HashedObjectSet
import app.compose.state.ScopeReceiver
import app.content.ComposableContent
import app.drag.AnchorMap
import app.finishing.FinishingComponents
import app.flow.FlowCollectorState
import app.geometry.InsetsUpdate
import app.graphics.RectConversions
import app.labels.LabelHolder
import app.layout.IntMeasurer
import app.layout.LongMeasurer
import app.matching.RectFMatcher
import app.modifiers.ModifierComposables
import app.observers.ObserverRegistry
import app.observers.ScopedSet
import app.ordering.CurrencyList
import app.progress.ProgressContent
import app.runtime.ChangedFlags
import app.runtime.DebugLog
import app.runtime.Disposable
import app.runtime.ObserverHandle
import app.runtime.RecomposeLoop
import app.runtime.RecomposeState
import app.runtime.RuntimeComposer
import app.runtime.SnapshotWaiters
import app.runtime.StateEvent
import app.runtime.StateRecord
import app.screen.ScreenState
import app.screens.FinishingComposables
import app.snapshot.AtomicSetUpdater
import app.snapshot.ObservableFilter
import app.snapshot.ObserverSink
import app.state2.AwaitingContinuation
import app.state2.ChildHandleLink
import app.state2.CoroutineLauncher
import app.state2.JobKeys
import app.state2.JobSupportBase
import app.state2.TaskJob
import app.tracking.StateTracker
import app.ui.ButtonStyle
import app.ui.ComposableSlot
import app.ui.SheetComposables
import app.ui.SheetValue
import app.ui.UiContentLambda
import app.ui.compose.DialogHost
import app.ui.compose.DragHandler
import app.ui.compose.FoundationComposables
import app.unit.LayoutDirectionValue
import app.unit.PackedConstraints
import app.unit.PackedOffset
import app.unit.PackedSize
import app.viewmodel.RuntimeViewModel
import flow.ScopedCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.ProviderDisabledAction
import ru.evtatia.sdk.auth.passport.ProviderEnabledAction
import ru.evtatia.sdk.auth.router.account.CapturedRunnable
import ru.evtatia.sdk.kassa.payments.contract.ContractHost
import ru.evtatia.sdk.kassa.payments.contract.TokenizeCancelledAction
import ru.evtatia.sdk.kassa.payments.model.CurrencyCode
import ru.evtatia.sdk.kassa.payments.model.CurrencyHolder
import ru.evtatia.sdk.kassa.payments.model.mapper.MapperComposables
import ru.evtatia.sdk.kassa.payments.navigation.TokenizeResult
import ui.pointer.PointerChange

/**
 * Holds a single captured object and a kind code, and implements Function2 so that one class can
 * serve as many differently shaped lambdas. Every behaviour lives in invoke, and kinds 0 through
 * 28 are listed explicitly.
 */
class DispatchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra leading Int that is discarded and reorders the remaining arguments, so a
     * call such as (0, 5, x) builds the same object as (x, 5).
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * The result type depends on kind: Unit for composable and callback branches, Boolean, Pair,
     * PackedOffset, Int, String, List or null for the others. Callers must know which shape their
     * kind returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls to the else branch and
        // renders progress content.
        return when (kind) {
            0 -> {
                // Launches the animation and returns true at once, without waiting for it. p1 and
                // p2 must be boxed Floats.
                val animateTo = captured as AnimateTo
                val above = p1 as Float
                val below = p2 as Float
                // The coroutine runs in the scope returned by animateTo. The two floats reach
                // AnimationLauncher unchanged.
                CoroutineLauncher.launch(animateTo.coroutineScope(), null, null, AnimationLauncher(animateTo, above, below, null), 3)
                true
            }

            1 -> {
                val block = captured as ComposableSlot
                val composer = p1 as Composer
                block.render(composer, ChangedFlags.update(1))
                Unit
            }

            2 -> {
                val style = captured as ButtonStyle
                val size = p1 as PackedSize
                // Available height comes from the maximum height packed in the incoming
                // constraints.
                val fullHeight = PackedConstraints.maxHeightOf((p2 as PackedConstraints).packed).toFloat()
                // A LinkedHashMap keeps insertion order, so Hidden always comes first, followed by
                // any of PartiallyExpanded and Expanded that qualify.
                val sheetValues = LinkedHashMap<SheetValue, Float>()
                sheetValues[SheetValue.Hidden] = fullHeight
                // The content height sits in the low 32 bits of the packed size. A partial anchor
                // at half height exists only when the content is taller than half the space.
                // Example: fullHeight 1000 and content 800 gives 800 > 500, so PartiallyExpanded
                // is 500.
                if ((size.packed and 0xffffffffL).toInt() > fullHeight / 2) {
                    sheetValues[SheetValue.PartiallyExpanded] = fullHeight / 2f
                }
                val height = (size.packed and 0xffffffffL).toInt()
                // Zero-height content gets no Expanded anchor. Otherwise Expanded is the offset
                // that shows the whole content, clamped at 0. Example: 1000 - 800 = 200, and
                // content of 1200 gives max(0, -200) = 0.
                if (height != 0) {
                    sheetValues[SheetValue.Expanded] = max(0f, fullHeight - height)
                }
                val anchorMap = AnchorMap(sheetValues)
                val currentValue = style.anchoredState.targetValueState.value as SheetValue
                // Picks a new target from the current value's ordinal, falling back to the next
                // anchor that actually exists. Ordinal 1 tries Expanded and then Hidden. Ordinal 2
                // tries PartiallyExpanded, then Expanded, then Hidden. Example: content of 300 in
                // 1000 has no partial anchor, so ordinal 2 resolves to Expanded at 700.
                val targetValue = when (currentValue.ordinal) {
                    0 -> SheetValue.Hidden

                    1 -> {
                        if (sheetValues.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }

                    2 -> {
                        if (sheetValues.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (sheetValues.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns the new anchor set together with the value the sheet should settle on.
                Pair(anchorMap, targetValue)
            }

            3 -> {
                val listOf = captured as ComposableContent
                val composer = p1 as Composer
                SheetComposables.content(listOf, composer, ChangedFlags.update(1))
                Unit
            }

            4 -> {
                val showing = captured as Modifier
                val composer = p1 as Composer
                ModifierComposables.content(showing, composer, ChangedFlags.update(1))
                Unit
            }

            5 -> {
                val above = captured as IntMeasurer
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirectionValue
                // The x offset is always 0 and the layout direction is ignored. Only the vertical
                // alignment of the content height matters, and its result goes into the low 32
                // bits. Example: if align returns 40, the packed offset is x = 0 and y = 40.
                PackedOffset((0L shl 32) or (above.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }

            6 -> {
                val above = captured as LongMeasurer
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirectionValue
                // Unlike kind 5, this alignment receives the whole packed size and the layout
                // direction, so it can place content on both axes.
                PackedOffset(above.align(0L, size.packed, direction))
            }

            7 -> {
                val key = captured as StateTracker
                val hash = p1 as Int
                // The three type checks are separate and not exclusive, so one value that is a
                // StateEvent, a StateRecord and a Disposable passes through all three steps in
                // this order. The Int hash in p1 is unused.
                when (p2) {
                    is StateEvent -> {
                        val event = p2
                        // The tracked-event set is created lazily on the first event and stored
                        // back on the tracker, so later events reuse the same set.
                        var events = key.trackedEvents as HashedObjectSet?
                        if (events == null) {
                            val objectSet = EmptyObjectSet.instance
                            events = HashedObjectSet()
                            key.trackedEvents = events
                        }
                        // The event is recorded locally before it is registered with the observer
                        // registry.
                        events.insert(event)
                        (key.observers as ObserverRegistry).register(event)
                    }
                }
                when (p2) {
                    is StateRecord -> key.onRecord(p2)
                }
                when (p2) {
                    is Disposable -> p2.release()
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val runtimeComposer = composer as RuntimeComposer
                // The flag from changed bit 0, and whether the low two bits differ from 2, decide
                // shouldExecute. When it returns false, the rest of the group is skipped.
                if (runtimeComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                runtimeComposer.skipToGroupEnd()
                Unit
            }

            9 -> {
                val state = captured as SnapshotWaiters
                val changed = p1 as Set<*>
                val filter = p2 as ObserverSink
                // All work runs under the waiters' lock, so observed objects and waiters are read
                // and the waiter set is cleared as one step.
                synchronized(state.lock) {
                    val i = state.observed
                    // Each observed object is handed to a TwoCaptureLambda that holds the changed
                    // set and the waiter state.
                    val j = TwoCaptureLambda(18, changed, state) as (Any?) -> Unit
                    val objectSet = i.elements
                    val metadata = i.metadata
                    val lastIndex = metadata.size - 2
                    // walk the occupied slots of the packed set, eight per metadata word
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            // Metadata words are scanned one at a time. Within a word, a slot byte
                            // below 128 marks an occupied slot, and slot pos of word index maps to
                            // element (index shl 3) + pos. Example: word 2, slot 3 maps to element
                            // 19.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Gives 8 slots for every word before lastIndex and 7 for the word
                                // at lastIndex. Example: index 0 and lastIndex 2 give (-2).inv() =
                                // 1, ushr 31 = 0, so maxPos is 8. At index == lastIndex, (0).inv()
                                // = -1, ushr 31 = 1, so maxPos is 7.
                                val maxPos = 8 - ((index - lastIndex).inv() ushr 31)
                                for (pos in 0 until maxPos) {
                                    if ((word and 0xffL) < 128L) {
                                        j.invoke(objectSet[(index shl 3) + pos])
                                    }
                                    word = word shr 8
                                }
                                // A short scan means this was the final word, so the walk stops
                                // here.
                                if (maxPos != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Every waiting channel gets a signal, using the same slot walk as above.
                    val queue = state.waiters
                    val items = queue.elements
                    val queueMetadata = queue.metadata
                    val queueLastIndex = queueMetadata.size - 2
                    if (queueLastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = queueMetadata[index]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val maxPos = 8 - ((index - queueLastIndex).inv() ushr 31)
                                for (pos in 0 until maxPos) {
                                    if ((word and 0xffL) < 128L) {
                                        (items[(index shl 3) + pos] as WakeChannel).trySignal(Unit)
                                    }
                                    word = word shr 8
                                }
                                if (maxPos != 8) {
                                    break
                                }
                            }
                            if (index == queueLastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Waiters are cleared once all of them have been signalled. A waiter that
                    // wants the next change has to register again.
                    state.waiters.clear()
                }
                Unit
            }

            10 -> {
                val key = captured as RecomposeLoop
                val v = p1 as Set<*>
                val filter = p2 as ObserverSink
                var resume: Any? = null
                synchronized(key.stateLock) {
                    // Changes are collected only while the loop state compares at or above Idle.
                    // In lower states the set is ignored and nothing is resumed.
                    if ((key.stateFlow.value as RecomposeState).compareTo(RecomposeState.Idle) >= 0) {
                        val state = key.invalidations

                        // A ScopedSet is walked directly over its packed backing arrays. Any other
                        // set uses its iterator. Both paths apply the same filter rule.
                        if (v is ScopedSet) {
                            val backing = v.backingSet
                            val objectSet = backing.elements
                            val metadata = backing.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var word = metadata[index]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        val maxPos = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (pos in 0 until maxPos) {
                                            if ((word and 0xffL) < 128L) {
                                                val item = objectSet[(index shl 3) + pos]
                                                // An item that is not an ObservableFilter is always
                                                // added. A filter is added only when matches(1) is
                                                // true.
                                                if (item !is ObservableFilter || item.matches(1)) {
                                                    state.add(item)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (maxPos != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            for (item in v) {
                                if (item is ObservableFilter && !item.matches(1)) {
                                    continue
                                }
                                state.add(item)
                            }
                        }

                        // The pending continuation is fetched under the lock but resumed only
                        // after the lock is released, so resumed code never runs while stateLock
                        // is held.
                        resume = key.pendingContinuation()
                    }
                }
                if (resume != null) {
                    (resume as AwaitingContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }

            11 -> {
                val handle = captured as ObserverHandle
                val changed = p1 as Set<Any?>
                val filter = p2 as ObserverSink
                var resume: WakeChannel? = null
                synchronized(handle.lock) {
                    // With no read set, the handle tracks one object, and the changed set is
                    // checked for that object alone.
                    val pending = handle.readObjects
                    if (pending == null) {
                        if ((changed as Iterable<Any?>).contains(handle.singleRead)) {
                            resume = handle.channel
                        }
                    } else {
                        val objectSet = pending.elements
                        val metadata = pending.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            outer@ while (true) {
                                var word = metadata[index]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    val maxPos = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (pos in 0 until maxPos) {
                                        // The scan stops at the first read object that appears in
                                        // the changed set. A single hit is enough to wake the
                                        // channel.
                                        if ((word and 0xffL) < 128L && changed.contains(objectSet[(index shl 3) + pos])) {
                                            resume = handle.channel
                                            break@outer
                                        }
                                        word = word shr 8
                                    }
                                    if (maxPos != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
                // The channel is signalled outside the lock, and only when some read object
                // changed.
                if (resume != null) {
                    resume?.trySignal(Unit)
                }
                Unit
            }

            12 -> {
                // Adapts a one-argument callback to this two-argument shape. p2 must be Unit and
                // is dropped, and the callback's result is discarded.
                val callback = captured as (Any?) -> Any?
                val sp = p2 as Unit
                callback.invoke(p1)
                Unit
            }

            13 -> {
                val tag = captured as RectFMatcher
                val sp = p1 as RectF
                val rhs = p2 as RectF
                // Both RectF values are converted to geometry rects before they are compared.
                val intAxisConstraint1 = RectConversions.toGeometryRect(sp)
                val intAxisConstraint2 = RectConversions.toGeometryRect(rhs)
                // Mode 1 tests whether the two rectangles overlap. Any other mode tests whether
                // the centre of the first lies inside the second.
                when (tag.mode) {
                    1 -> intAxisConstraint1.overlaps(intAxisConstraint2)
                    else -> intAxisConstraint2.containsPoint(intAxisConstraint1.center())
                }
            }

            14 -> {
                val subject = captured as CharArray
                val item = p1 as CharSequence
                val length = p2 as Int
                // Finds the first occurrence, at or after the start index in p2, of any character
                // in the captured array, matched case-sensitively.
                val itemLength = item.indexOfAny(subject, length, false)
                // A match is reported as (index, 1) because each match is exactly one character
                // long. Example: chars [',', ';'] in "a;b" from 0 gives (1, 1). No match gives
                // null.
                if (itemLength >= 0) Pair(
                    itemLength,
                    1
                ) else null
            }

            15 -> {
                val subject = captured as List<String>
                val item = p1 as CharSequence
                var length = p2 as Int
                // With exactly one candidate, a plain indexOf from the start index is used. A
                // negative start is not clamped on this path.
                val found: Pair<Int, String>? = if (subject.size == 1) {
                    val v0 = subject.single()
                    val indexOf = item.indexOf(v0, length)
                    if (indexOf >= 0) {
                        Pair(indexOf, v0)
                    } else {
                        null
                    }
                } else {
                    // On the multi-candidate path, a negative start is clamped to 0 before
                    // scanning.
                    if (length < 0) {
                        length = 0
                    }
                    when (item) {
                        is String -> {
                            val step = 1
                            val last = item.length
                            // When the start lies past the end of the text, there is no match and
                            // the result is null.
                            if (!(step > 0 && length <= last || step < 0 && last <= length)) {
                                null
                            } else {
                                var index = length
                                var result: Pair<Int, String>? = null
                                while (true) {
                                    // At each position the candidates are tried in list order, and
                                    // the first that matches there wins, even if a later candidate
                                    // is longer. Example: ["ab", "b"] in "xab" from 0 fails at 0
                                    // and then matches "ab" at 1.
                                    val match = subject.find {
                                        it.regionMatches(
                                            0,
                                            item,
                                            index,
                                            it.length,
                                            false
                                        )
                                    }
                                    if (match != null) {
                                        result = Pair(index, match)
                                        break
                                    }
                                    // The scan also tries index == item.length, where only a
                                    // zero-length candidate can match.
                                    if (index == last) {
                                        break
                                    }
                                    index += step
                                }
                                result
                            }
                        }

                        else -> {
                            val step = 1
                            val last = item.length
                            if (!(step > 0 && length <= last || step < 0 && last <= length)) {
                                null
                            } else {
                                var index = length
                                var result: Pair<Int, String>? = null
                                while (true) {
                                    val match = subject.find {
                                        it.regionMatches(
                                            0,
                                            item,
                                            index,
                                            it.length,
                                            false
                                        )
                                    }
                                    if (match != null) {
                                        result = Pair(index, match)
                                        break
                                    }
                                    if (index == last) {
                                        break
                                    }
                                    index += step
                                }
                                result
                            }
                        }
                    }
                }
                // Converts the match to (index, matched length). Example: "ab" found at 1 becomes
                // (1, 2). No match yields null.
                found?.let { (index, foundString) -> Pair(index, foundString.length) }
            }

            16 -> {
                val app = captured as ScreenState
                val composer = p1 as Composer
                FoundationComposables.screenContent(app, composer, ChangedFlags.update(1))
                Unit
            }

            17 -> {
                val compositionContext = captured as DragHandler
                val windowInsetsManager = p1 as PointerChange
                // The pointer change in p1 is unused. Only the packed value of the update in p2
                // reaches the drag handler.
                compositionContext.onDrag((p2 as InsetsUpdate).packed)
                Unit
            }

            18 -> {
                val instance = captured as DialogHost
                val composer = p1 as Composer
                instance.render(composer, ChangedFlags.update(1))
                Unit
            }

            19 -> {
                val receiver = captured as FlowCollectorState
                // Folds over the elements of a coroutine context. The running count increases for
                // each element that is identical to the one stored under the same key in the
                // collector's context.
                var keyOfValue = p1 as Int
                val context = p2 as CoroutineContext.Element
                val receiverKey = context.key
                val dbApi = receiver.collectContext[receiverKey]
                // A Job element needs more than identity. The emitting job, after scoped
                // coroutines are skipped, must be the collector's job, or check throws
                // IllegalStateException with the message below.
                if (receiverKey === JobKeys.JOB) {
                    val parent = dbApi as TaskJob?
                    var stateService = context as TaskJob?
                    var service: TaskJob? = null
                    // climb through scoped coroutines to the job that owns the emission
                    while (stateService != null) {
                        // The climb stops at the collector's job or at the first job that is not a
                        // ScopedCoroutine. A scoped job with no parent handle ends the climb with
                        // null.
                        if (stateService === parent || stateService !is ScopedCoroutine) {
                            service = stateService
                            break
                        }
                        val uid = JobSupportBase.PARENT_HANDLE.get(stateService) as ChildHandleLink?
                        if (uid != null) {
                            stateService = uid.parent
                            continue
                        }
                        stateService = null
                    }
                    check(service === parent) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $service, expected child of $parent.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A matching job counts only when the collector has a job. If both are null,
                    // the check passes and the count stays the same.
                    if (parent != null) keyOfValue++
                } else if (context !== dbApi) {
                    // Any other element that differs from the collector's sets the running value
                    // to Int.MIN_VALUE.
                    keyOfValue = Int.MIN_VALUE
                } else {
                    keyOfValue++
                }
                keyOfValue
            }

            20 -> {
                val handler = captured as FinishingComponents
                val composer = p1 as Composer
                FinishingComposables.content(handler, composer, ChangedFlags.update(1))
                Unit
            }

            21 -> {
                val callback = captured as LabelHolder
                val composer = p1 as Composer
                val runtimeComposer = composer as RuntimeComposer
                // The label is read inside its own replace group, which is closed before the label
                // is returned.
                runtimeComposer.startReplaceGroup(666084174)
                val label = callback.label
                runtimeComposer.endGroup(false)
                label
            }

            22 -> {
                val callback = captured as TextClassification
                val composer = p1 as Composer
                val runtimeComposer = composer as RuntimeComposer
                runtimeComposer.startReplaceGroup(950061013)
                // The classification's label is converted to a String for display.
                val label = callback.label.toString()
                runtimeComposer.endGroup(false)
                label
            }

            23 -> {
                val callback = captured as RemoteAction
                val composer = p1 as Composer
                val runtimeComposer = composer as RuntimeComposer
                runtimeComposer.startReplaceGroup(-1376593684)
                // The remote action's title is converted to a String for display.
                val label = callback.title.toString()
                runtimeComposer.endGroup(false)
                label
            }

            24 -> {
                val block = captured as Function2<Any?, Any?, Any?>
                val scope = p1 as ScopeReceiver
                val sp = p2
                // The wrapped block must return a List. Each non-null item is then checked against
                // the scope's checker, if one is set.
                val result = block.invoke(scope, sp) as List<*>
                val size = result.size
                for (index in 0 until size) {
                    val item = result[index]
                    if (item != null) {
                        val checker = scope.checker
                        // The first item the checker rejects aborts the call with
                        // IllegalArgumentException, naming its index. Null items and a missing
                        // checker skip the check.
                        if (checker != null && !checker.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // A non-empty result is copied into a new ArrayList. An empty result becomes null.
                if (result.isNotEmpty()) {
                    ArrayList(result)
                } else {
                    null
                }
            }

            25 -> {
                val callback = captured as RuntimeViewModel
                val serviceProvider = p1 as OauthServiceProvider
                val isLoggedIn = p2 as Boolean
                // true sends a provider-enabled action and false a provider-disabled action, both
                // for the same provider.
                val contract = if (isLoggedIn) {
                    ProviderEnabledAction(serviceProvider)
                } else {
                    ProviderDisabledAction(serviceProvider)
                }
                callback.handleAction(contract)
                Unit
            }

            26 -> {
                val callback = captured as ContractHost
                val key = p1 as String
                val resultBundle = p2 as Bundle
                // The result bundle must carry a TokenizeResult under this key. A missing entry
                // makes the cast fail.
                val output =
                    resultBundle.getSerializable("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.TOKENIZE_RESULT_EXTRA") as TokenizeResult
                // Only a cancelled result leads to an action. Any other result is ignored here.
                if (output == TokenizeResult.CANCEL) {
                    (callback.viewModelLazy.value as RuntimeViewModel).handleAction(TokenizeCancelledAction)
                }
                Unit
            }

            27 -> {
                val callback = captured as UiContentLambda
                val l1 = p1 as CurrencyHolder
                val l2 = p2 as CurrencyHolder
                // The allowed currencies come from the list captured inside the wrapped lambda.
                val availableCurrenciesList = callback.captured as CurrencyList
                val currency1 = l1.currency()
                val currency2 = l2.currency()
                // Both compared currencies must belong to that list, or require throws
                // IllegalArgumentException.
                require(
                    (availableCurrenciesList.values as Array<CurrencyCode>).contains(currency1)
                )
                require(
                    (availableCurrenciesList.values as Array<CurrencyCode>).contains(currency2)
                )
                // Identical currencies compare as 0. Otherwise the order follows the currency's
                // own compareTo.
                if (currency1 === currency2) 0 else currency1.compareTo(currency2)
            }

            28 -> {
                val eventHandler = captured as AtomicSetUpdater
                val newValue = p1 as Set<*>
                val sp = p2 as ObserverSink
                // The pending slot batches notifications without a lock and can hold one of three
                // shapes: null, a single Set, or a List of Sets.
                val atomic = eventHandler.pending as AtomicReference<Any?>
                while (true) {
                    val current = atomic.get()
                    // null becomes the new set, a single set becomes a two-element list, and a
                    // list gains the new set at the end. Example: a pending set A followed by B
                    // gives [A, B].
                    val next: Collection<*> = when (current) {
                        null -> newValue
                        is Set<*> -> listOf(current, newValue)
                        is List<*> -> {
                            (current as Collection<Any?>) + listOf(newValue)
                        }

                        else -> {
                            // Any other shape in the slot is reported and then rejected by
                            // throwing.
                            DebugLog.report("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    do {
                        // The compare-and-set is retried while the slot still holds the value
                        // read. If another thread has changed it, the outer loop rebuilds next
                        // from the fresh value.
                        if (atomic.compareAndSet(current, next)) {
                            val hasHandlers = eventHandler.shouldSchedule()
                            if (hasHandlers) {
                                // After a successful update, one runnable is scheduled only when
                                // shouldSchedule agrees.
                                eventHandler.scheduler.invoke(
                                    CapturedRunnable(
                                        eventHandler,
                                        7
                                    )
                                )
                            }
                            // Returns from invoke itself, not only from the loop, which ends the
                            // branch with Unit.
                            return Unit
                        }
                    } while (atomic.get() === current)
                }
            }

            else -> {
                // Default branch, used for every kind outside 0 to 28: renders the captured
                // progress content.
                val contract = captured as ProgressContent
                val composer = p1 as Composer
                MapperComposables.content(contract, composer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}

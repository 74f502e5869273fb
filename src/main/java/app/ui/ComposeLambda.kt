/*
 * Implements one two-argument function object whose integer kind picks one of about thirty small
 * bodies, and each body unpacks the two captured values and the two call arguments by casting.
 * Most kinds are composable bodies that get a Composer and a changed-flags Int, ask the
 * ActiveComposer whether to run and otherwise skip the group. Kind 3 builds a kind 4 instance and
 * hands it to subcompose. Kind 8 measures and places a vertical lazy list through ItemMeasurer and
 * passes the result to the list state. Other kinds add text-classification entries to a menu
 * builder, react to lifecycle events, navigate, track a drag, or remember a button callback.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.PreviewActivity
import animation.AnimatedValue
import blockui.BlockScreens
import blockui.BlockWidgets
import checks.ScrollChecks
import collection.IntListBuffer
import collection.IntLists
import colors.Palette
import com.obtano.massmediablock.BlockActivity
import composables.ComposableContent
import composables.RememberTracker
import contextmenu.ClassificationItem
import contextmenu.ContextMenuPanel
import contextmenu.ContextMenus
import contextmenu.IconRenderer
import coroutines.TaskScope
import flow.StateStream
import foundation.CapturingAction
import foundation.DisposeCallback
import foundation.ScrollAxis
import graphics.ImageSource
import host.HostScreen
import layout.MeasureBlock
import layout.SubcomposeScope
import layoutbase.ConstrainedScope
import lazy.CachedItemContent
import lazy.IndexInterval
import lazy.ItemContentFactory
import lazy.ItemMeasureScope
import lazy.ItemSlotScope
import lazy.LazyLayouts
import lazy.NearestRangeState
import lazy.PinnedItem
import app.layout.ItemMeasurer
import lazylist.ListItemProvider
import lazylist.ListMeasureResult
import lazylist.ListMeasureSpec
import lazylist.MeasuredRow
import material.BlockItem
import material.CheckedItem
import material.ContentLocals
import material.DragHandler
import material.PlacementAction
import material.SectionValue
import material.TextStyles
import menu.MenuBuilder
import menudata.ContextMenuSource
import navigation.Navigator
import nodes.SlotEditor
import platform.TextMenuItems
import preconditions.Failures
import preview.Previews
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.router.AuthRoute
import runtime.ActiveComposer
import runtime.ComposeUtils
import runtime.IntState
import runtime.LifecycleNode
import runtime.RecomposeMarker
import runtime.ReleasableSlot
import runtime.RememberTarget
import runtime.SlotMarkers
import runtime.StateHolder
import runtime.ValueState
import selection.ClassificationResult
import selection.SelectionController
import selection.SelectionLocals
import snapshots.Snapshots
import store.ActionStore
import text.StyleSpec
import text.TextSpan
import text.TextSpans
import theme.AppTheme
import unit.BoundsMath
import unit.PackedOffsets
import unit.SizeBounds
import vector.GrowableVector

/**
 * The kind chosen at construction fixes the meaning of first and second and the types expected for
 * p1 and p2 when invoke runs. A mismatch fails with ClassCastException at the first cast, and no
 * state is changed before that cast.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The arity argument is accepted but never stored, so every instance behaves as a two-argument
     * function whatever arity is passed.
     */
    constructor(first: Any?, arity: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Dispatches on kind. Every branch returns Unit except kinds 3 and 8, which return the result
     * of a measure call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0, 1 and 2 forward the captured model to its renderer with changedFlags(1). The
        // caller's own flags in p2 are cast and then discarded.
        0 -> {
            val groups = first as ItemRenderer
            val onBack = second as ItemModel
            // The cast only checks that p2 is an Int. The renderer gets fresh flags from
            // ComposeUtils.changedFlags rather than the caller's.
            p2 as Int
            groups.render(onBack, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        1 -> {
            val tags = first as TagRenderer
            val onTag = second as TagModel
            p2 as Int
            tags.render(onTag, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        2 -> {
            val handler = first as ScreenRenderer
            val navigate = second as ScreenModel
            p2 as Int
            handler.render(navigate, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        // Measuring body for a subcompose layout, where p1 is the SubcomposeScope and p2 the
        // incoming SizeBounds.
        3 -> {
            val lambda = first as MeasureBlock
            val content = second as ComposableContent
            val column = p1 as SubcomposeScope
            val boxInstance = p2 as SizeBounds
            val packed = boxInstance.packed
            val scopeRef = ConstrainedScope(column, packed)
            // The content is wrapped in a kind 4 instance that captures a ConstrainedScope built
            // from the same scope and packed constraints, so the content can read the constraints
            // it is being measured under.
            val body = ComposeLambda(4, content, scopeRef)
            // Subcomposes under the key Unit, so every measure pass reuses one composition slot,
            // then lets the MeasureBlock measure the returned measurables with the original packed
            // constraints.
            lambda.measure(column, column.subcompose(Unit, ComposableContent(-431986394, body, true)), boxInstance.packed)
        }
        // Composable body created by kind 3. It calls the content with the ConstrainedScope as its
        // receiver argument.
        4 -> {
            val content = first as ComposableContent
            val scopeRef = second as ConstrainedScope
            val composer = p1 as Composer
            val flags = p2 as Int
            // A low two-bit value of exactly 2 in the changed flags makes this false, which lets
            // shouldRun decide the group may be skipped. Any other value forces the call to be
            // considered.
            val changed = (flags and 3) != 2
            val active = composer as ActiveComposer
            // When shouldRun refuses, skipGroup leaves the previous output of this group in place
            // instead of calling the content again.
            if (active.shouldRun(flags and 1, changed)) {
                content.invoke(scopeRef, composer, 0)
            } else {
                active.skipGroup()
            }
            Unit
        }
        // Per-slot callback used while slots are removed. p1 is the slot key and p2 the stored
        // value, and the action depends on the value's runtime type.
        5 -> {
            val scope = first as RememberTracker
            val scopedHolder = second as SlotEditor
            val scopeKey = p1 as Int
            // Lifecycle nodes are not released here; they are queued on the tracker's pending
            // vector for later handling. RecomposeMarker values are left alone entirely.
            if (p2 is LifecycleNode) {
                (scope.pending as GrowableVector).add(p2)
            } else if (p2 !is RecomposeMarker) {
                // A RememberTarget is removed from the slot editor first and then reported to the
                // tracker as forgotten, so the tracker sees it only after it is gone from the
                // slot.
                if (p2 is RememberTarget) {
                    ComposeUtils.removeSlot(scopedHolder, scopeKey, p2)
                    scope.forget(p2)
                } else if (p2 is ReleasableSlot) {
                    ComposeUtils.removeSlot(scopedHolder, scopeKey, p2)
                    p2.release()
                }
            }
            Unit
        }
        // Theme wrapper that renders the content inside AppTheme with the captured palette, using
        // changedFlags(57).
        6 -> {
            val event = first as Palette
            val scopes = second as ComposableContent
            p2 as Int
            AppTheme.render(event, scopes, p1 as Composer, ComposeUtils.changedFlags(57))
            Unit
        }
        // Composable body for one lazy item that is cached by key. It first makes sure the cached
        // index still points at the same key, then renders the item or an empty group.
        7 -> {
            val factory = first as ItemContentFactory
            val cached = second as CachedItemContent
            val key = cached.key
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val active = composer as ActiveComposer
            if (active.shouldRun(flags and 1, changed)) {
                val provider = factory.itemProvider.invoke() as ListItemProvider
                var index = cached.index
                // The cached index is stale if it is past the end or now holds another key.
                // Example: cached index 5, one item is inserted at the front, keyAt(5) no longer
                // matches, indexOf finds 6, and cached.index becomes 6.
                if (index >= provider.itemCount() || provider.keyAt(index) != key) {
                    index = provider.keyIndexes.indexOf(key)
                    if (index != -1) {
                        cached.index = index
                    }
                }
                // An index of -1 means the key is no longer in the provider. In that case the item
                // is not rendered, and the cached index keeps its old value.
                if (index != -1) {
                    active.startGroup(-1664741271)
                    LazyLayouts.renderItem(provider, factory.stateHolder, index, key, composer, 0)
                    active.endGroup(false)
                } else {
                    // The missing-key case still opens and closes a group, under its own key, so
                    // the composer sees a group at this position whether or not the item is drawn.
                    active.startGroup(-1664505826)
                    active.endGroup(false)
                }
                // The dispose callback is rebuilt only when the cached object changes or nothing
                // has been remembered yet. Otherwise the same instance is reused across
                // recompositions.
                val cachedChanged = active.changed(cached)
                var callback = active.rememberedValue()
                if (cachedChanged || callback == SlotMarkers.EMPTY) {
                    callback = DisposeCallback(cached, 14)
                    active.updateRemembered(callback)
                }
                // The effect is keyed on the item key, so it restarts only when the key changes
                // and not when the index moves.
                ComposeUtils.keyedEffect(key, callback as (Any?) -> Any?, composer)
            } else {
                active.skipGroup()
            }
            Unit
        }
        // Measure policy for the vertical lazy list, which needs the captured ItemContentFactory
        // and ListMeasureSpec.
        8 -> renderLayout(p1, p2)
        // Calls slot content with the captured ItemSlotScope as its receiver, under the same skip
        // check as kind 4.
        9 -> {
            val local = first as ComposableContent
            val lambda = second as ItemSlotScope
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val active = composer as ActiveComposer
            if (active.shouldRun(flags and 1, changed)) {
                local.invoke(lambda, composer, 0)
            } else {
                active.skipGroup()
            }
            Unit
        }
        // Shows the host screen for the captured stream and theme, with changedFlags(7).
        10 -> {
            val recipe = first as StateStream
            val factory = second as AppTheme
            p2 as Int
            HostScreen.show(recipe, factory, p1 as Composer, ComposeUtils.changedFlags(7))
            Unit
        }
        // Shows the text context menu. Its data comes from a remembered derived value over
        // menuSource::data.
        11 -> {
            val menuSource = first as ContextMenuSource
            val panel = second as ContextMenuPanel
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val active = composer as ActiveComposer
            if (active.shouldRun(flags and 1, changed)) {
                val sourceChanged = active.changedInstance(menuSource)
                var menuState = active.rememberedValue()
                // The derived value is recreated when a different ContextMenuSource instance
                // arrives; changedInstance compares by identity. Otherwise the remembered state is
                // reused, so reads of data keep going through the same derived state.
                if (sourceChanged || menuState == SlotMarkers.EMPTY) {
                    menuState = ComposeUtils.derivedValue(menuSource::data)
                    active.updateRemembered(menuState)
                }
                // The panel gets the current value of the derived state, cast to
                // TextContextMenuData.
                ContextMenus.show(panel, (menuState as ValueState).value as TextContextMenuData, composer, 0)
            } else {
                active.skipGroup()
            }
            Unit
        }
        // Shows the context menu for menu data that is already known, with no derived state in
        // between.
        12 -> {
            val c = first as ContextMenuPanel
            val factory = second as TextContextMenuData
            p2 as Int
            ContextMenus.show(c, factory, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        // Draws the captured Drawable through the icon renderer, with changedFlags(49).
        13 -> {
            val renderer = first as IconRenderer
            val drawable = second as Drawable
            p2 as Int
            renderer.render(drawable, p1 as Composer, ComposeUtils.changedFlags(49))
            Unit
        }
        // Shows a composable preview chosen by class name and method name when the group runs.
        14 -> {
            val className = first as String
            val methodName = second as String
            val composer = p1 as Composer
            val flags = p2 as Int
            val previewTag = PreviewActivity.j
            val changed = (flags and 3) != 2
            val active = composer as ActiveComposer
            if (active.shouldRun(flags and 1, changed)) {
                Previews.show(className, methodName, composer)
            } else {
                active.skipGroup()
            }
            Unit
        }
        // Receives an account and a message and navigates to the passport profile route with
        // isNicknameFlow set to false. The second argument to navigate is built from the captured
        // nickname route.
        15 -> {
            val starter = first as Navigator
            val profileRouter = second as AuthRoute.Nickname
            val account = p1 as UserAccount
            val message = p2 as String
            starter.navigate(
                AuthRoute.PassportProfile(account = account, message = message, isNicknameFlow = false),
                ru.evtatia.sdk.auth.auxToken.impl.f_2(profileRouter, 19),
            )
            Unit
        }
        // Lifecycle event callback: p1 is the lifecycle owner and p2 the event.
        16 -> {
            val inputs = first as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.k_2
            val store = second as ActionStore
            val source = p1 as androidx.lifecycle.f0_2
            val event = p2 as androidx.lifecycle.u_2
            // Dispatches only on ON_RESUME and only when the flag b on the captured value is set.
            // Every other event, or a clear flag, does nothing.
            if (event == androidx.lifecycle.u_2.ON_RESUME && inputs.b) {
                store.dispatch(ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.c_2.a)
            }
            Unit
        }
        // Kinds 17, 18 and 19 forward both captured values and the composer to helpers, each with
        // fixed changed flags.
        17 -> {
            p2 as Int
            ru.evtatia.sdk.kassa.payments.model.mapper.f_2.F(first as List<*>, second as Collection<*>, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        18 -> {
            p2 as Int
            ru.evtatia.sdk.kassa.payments.model.mapper.h_2.t(first as ImageSource, second as ComposableContent, p1 as Composer, ComposeUtils.changedFlags(1))
            Unit
        }
        19 -> {
            p2 as Int
            ru.evtatia.sdk.kassa.payments.model.mapper.e_2.a(first as Modifier, second as ComposableContent, p1 as Composer, ComposeUtils.changedFlags(49))
            Unit
        }
        // p1 is the menu builder and p2 the Android Context.
        20 -> addClassificationActions(p1, p2)
        23 -> showSberPayButton(p1, p2)
        // Drag update callback where p1 and p2 are the new x and y as Floats.
        24 -> {
            val source = first as DragHandler
            val target = second as kotlin.jvm.internal.v_2
            val x = p1 as Float
            val y = p2 as Float
            val tracker = source.tracker
            tracker.offsetX.update(x)
            tracker.offsetY.update(y)
            // Only x is copied into the captured target's field a; y is stored only in the
            // tracker.
            target.a = x
            Unit
        }
        // Kinds 25 to 28 use helpers that share the skip check from kind 4 but differ in what they
        // pass to the content.
        25 -> renderBlock(p1, p2)
        26 -> renderSection(p1, p2)
        27 -> renderSheet(p1, p2)
        28 -> renderChecked(p1, p2)
        else -> {
            // Handles kinds 21 and 22, which have no branch of their own, and every kind above 28.
            // They provide the captured text style around the content.
            p2 as Int
            TextStyles.provide(first as StyleSpec, second as ComposableContent, p1 as Composer, ComposeUtils.changedFlags(49))
            Unit
        }
    }

    /**
     * Passes the BlockItem to the content with the fixed flags value 6, not 0 as the other helpers
     * do.
     */
    private fun renderBlock(p1: Any?, p2: Any?): Any? {
        val content = first as ComposableContent
        val item = second as BlockItem
        val composer = p1 as Composer
        val flags = p2 as Int
        val changedBit = flags and 3
        val active = composer as ActiveComposer
        if (active.shouldRun(flags and 1, changedBit != 2)) {
            content.invoke(item, composer, 6)
        } else {
            active.skipGroup()
        }
        return Unit
    }

    /**
     * Unwraps the SectionValue and gives the content only its value.
     */
    private fun renderSection(p1: Any?, p2: Any?): Any? {
        val content = first as Function3<Any?, Any?, Any?, Any?>
        val section = second as SectionValue
        val composer = p1 as Composer
        val flags = p2 as Int
        val changedBit = flags and 3
        val active = composer as ActiveComposer
        if (active.shouldRun(flags and 1, changedBit != 2)) {
            content.invoke(section.value, composer, 0)
        } else {
            active.skipGroup()
        }
        return Unit
    }

    /**
     * Puts the captured style object into ContentLocals.local for the duration of the inner
     * function call, with flags 8.
     */
    private fun renderSheet(p1: Any?, p2: Any?): Any? {
        val sheet = first as ContentStyle
        val style = second as Function2<Any?, Any?, Any?>
        val composer = p1 as Composer
        val flags = p2 as Int
        val changedBit = flags and 3
        val active = composer as ActiveComposer
        if (active.shouldRun(flags and 1, changedBit != 2)) {
            ComposeUtils.provideValue(ContentLocals.local.provides(sheet), style, composer, 8)
        } else {
            active.skipGroup()
        }
        return Unit
    }

    /**
     * Passes the CheckedItem itself to the content, with flags 0.
     */
    private fun renderChecked(p1: Any?, p2: Any?): Any? {
        val content = first as Function3<Any?, Any?, Any?, Any?>
        val item = second as CheckedItem
        val composer = p1 as Composer
        val flags = p2 as Int
        val changedBit = flags and 3
        val active = composer as ActiveComposer
        if (active.shouldRun(flags and 1, changedBit != 2)) {
            content.invoke(item, composer, 0)
        } else {
            active.skipGroup()
        }
        return Unit
    }

    // Measures the visible rows of a vertical lazy list and applies the result to its state.
    private fun renderLayout(p1: Any?, p2: Any?): Any? {
        // It works in this order: read constraints and padding, resolve the first visible index
        // and offset from the state, apply the pending scroll, measure rows forward and back, add
        // pinned and beyond-bounds rows, position everything, handle sticky headers, lay out, and
        // hand the result to state.applyResult.
        val offsetIsZero = PackedOffsets.areEqual(0L, 0L)
        val contentFactory = first as ItemContentFactory
        val spec = second as ListMeasureSpec
        val measureScope = p1 as SubcomposeScope
        val bounds = p2 as SizeBounds
        // Measurement scope passed to the measurer, the arrangement and the result. It combines
        // the content factory with the subcompose scope.
        val itemScope = ItemMeasureScope(contentFactory, measureScope)
        val constraints = bounds.packed
        val arrangement = spec.verticalArrangement
        val padding = spec.contentPadding
        val state = spec.state
        // The value is read and thrown away; only the read itself matters at this point.
        state.remeasurement.value
        // Lookahead applies when the state already finished a lookahead pass or the scope is in
        // one now. It later decides where the scroll delta comes from.
        val lookahead = state.lookaheadDone || measureScope.isLookingAhead()
        // Fails for constraints that are not allowed on the vertical scroll axis before any
        // padding math is done.
        ScrollChecks.checkConstraints(constraints, ScrollAxis.Vertical)
        val startPadding = measureScope.roundToPx(padding.left(measureScope.layoutDirection))
        val endPadding = measureScope.roundToPx(padding.right(measureScope.layoutDirection))
        val beforePadding = measureScope.roundToPx(padding.top())
        // verticalPadding holds top plus bottom. Example: top 8 and bottom 12 give 20, and
        // afterPadding below is 20 - 8 = 12, which is the bottom padding.
        val verticalPadding = measureScope.roundToPx(padding.bottom()) + beforePadding
        val horizontalPadding = endPadding + startPadding
        val afterPadding = verticalPadding - beforePadding
        // Content constraints shrink both axes by the total padding, so rows are measured inside
        // the padded area.
        val contentConstraints = BoundsMath.offset(constraints, -horizontalPadding, -verticalPadding)
        val provider = spec.itemProvider.invoke() as ListItemProvider
        val scopeState = provider.itemScope
        val maxWidth = SizeBounds.maxWidth(contentConstraints)
        val maxHeight = SizeBounds.maxHeight(contentConstraints)
        // The maximum content width and height are published on the provider's item scope before
        // any item is measured, so item content that reads them sees this pass's values.
        scopeState.maxWidthState.set(maxWidth)
        scopeState.maxHeightState.set(maxHeight)
        // The arrangement is required in this vertical path; a null one throws an
        // IllegalStateException-style failure.
        if (arrangement == null) {
            Failures.state("null verticalArrangement when isVertical == true")
            throw androidx.fragment.app.d0_2()
        }
        val spacing = measureScope.roundToPx(arrangement.spacing())
        val itemCount = provider.itemCount()
        // The space left on the main axis is the maximum height minus top and bottom padding. It
        // can be negative when the padding is larger than the height.
        val mainAxisAvailable = SizeBounds.maxHeight(constraints) - verticalPadding
        val alignment = spec.horizontalAlignment
        // The last packed argument puts startPadding in the high 32 bits and beforePadding in the
        // low 32 bits. Example: 16 and 8 pack to (16 shl 32) or 8.
        val measurer = ItemMeasurer(
            contentConstraints, provider, itemScope, itemCount, spacing, alignment, beforePadding, afterPadding,
            (startPadding.toLong() shl 32) or (beforePadding.toLong() and 0xffffffffL), state,
        )
        // Reading and updating the stored scroll position happens while the snapshot from
        // makeCurrentNonObservable is current. The finally block restores the previous snapshot
        // and its read observer even if a lookup throws.
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        var scrollOffset = 0
        var firstIndex = 0
        try {
            val position = state.position
            val storedIndex = (position.indexState as IntState).get()
            // Finds the stored first index again by its last known key, so inserts or removals
            // above it keep the same item first.
            firstIndex = LazyLayouts.findIndexByKey(storedIndex, provider, position.lastKey)
            // When the index moved, the new index is written back. The nearby range is recomputed
            // only if the old index differs from the last one it was built for.
            if (storedIndex != firstIndex) {
                (position.indexState as IntState).set(firstIndex)
                val nearest = position.nearestRange as NearestRangeState
                if (storedIndex != nearest.lastIndex) {
                    nearest.lastIndex = storedIndex
                    // The index is rounded down to a multiple of 30. Example: storedIndex 47 gives
                    // slot 30, and the bounds passed on are max(30 - 100, 0) = 0 and 30 + 130 =
                    // 160.
                    val slot = storedIndex / 30 * 30
                    val range = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.Y(Math.max(slot - 100, 0), slot + 130)
                    nearest.range.value = range
                }
            }
            // The offset is read after the index was fixed up, inside the same non-observed
            // section.
            scrollOffset = (position.offsetState as IntState).get()
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
        val pinned = state.pinnedItems
        val beyondBounds = state.beyondBounds
        val intervals = beyondBounds.intervals
        val hasIntervals = intervals.size != 0
        var fallback: List<MeasuredRow> = emptyList()
        val extraIndexes: List<Int>
        // Extra indexes are rows that are not visible but still measured: pinned items and the
        // span covered by beyond-bounds intervals. With neither, the list stays empty.
        if (!hasIntervals && pinned.items.isEmpty()) {
            extraIndexes = emptyList()
        } else {
            val indexes = ArrayList<Int>()
            extraIndexes = indexes
            val range: IntProgression
            // The span runs from the smallest interval start to the largest interval end, clipped
            // to the last item index.
            if (beyondBounds.intervals.size != 0) {
                val count = intervals.size
                if (count == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val items = intervals.items
                // Starts from element 0 and scans all intervals for the minimum start. A negative
                // result is reported as an argument failure.
                var minIndex = (items[0] as IndexInterval).start
                for (k in 0 until count) {
                    val start = (items[k] as IndexInterval).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                if (minIndex < 0) {
                    Failures.argument("negative minIndex")
                }
                val count2 = intervals.size
                if (count2 == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val items2 = intervals.items
                var maxIndex = (items2[0] as IndexInterval).end
                for (k in 0 until count2) {
                    val end = (items2[k] as IndexInterval).end
                    if (end > maxIndex) {
                        maxIndex = end
                    }
                }
                val last = Math.min(maxIndex, provider.itemCount() - 1)
                range = IntRange(minIndex, last)
            } else {
                range = IntRange.EMPTY
            }
            val pinnedCount = pinned.items.size
            for (k in 0 until pinnedCount) {
                val item = pinned.get(k) as PinnedItem
                val key = item.key
                val index = LazyLayouts.findIndexByKey(item.index, provider, key)
                val rangeStart = range.first
                // A pinned item is added only when its re-resolved index lies outside the interval
                // span and inside 0 until itemCount, so it is not added twice and never points
                // past the end.
                if ((index > range.last || rangeStart > index) && index >= 0 && index < provider.itemCount()) {
                    indexes.add(index)
                }
            }
            // Adds every index of the span in ascending order after the pinned ones. An empty span
            // adds nothing.
            var next = range.first
            val end = range.last
            if (next <= end) {
                while (true) {
                    indexes.add(next)
                    if (next == end) {
                        break
                    }
                    next++
                }
            }
        }
        // Outside lookahead, but when lookahead has happened, the delta comes from the scroll
        // animator's current value. Otherwise the state's pending scroll is used.
        val scrollDelta = if (!measureScope.isLookingAhead() && lookahead) {
            ((state.scrollAnimator.animation as AnimatedValue).state.value as Number).toFloat()
        } else {
            state.pendingScroll
        }
        val itemAnimator = state.itemAnimator
        val isLookingAhead = measureScope.isLookingAhead()
        val coroutineScope = spec.scope
        val placementTrigger = state.placementTrigger
        val stickyItems = spec.stickyItems
        // Negative content padding on either side is reported as an argument failure before any
        // item is measured.
        if (beforePadding < 0) {
            Failures.argument("invalid beforeContentPadding")
        }
        if (afterPadding < 0) {
            Failures.argument("invalid afterContentPadding")
        }
        val measuredProvider = measurer.provider
        val result: ListMeasureResult
        // A list with at least one item goes through full measurement. An empty list skips
        // straight to a bare layout of minimum size.
        if (itemCount > 0) {
            // A stored index past the end, for example after items were removed, is clamped to the
            // last item, and its offset resets to 0.
            if (firstIndex >= itemCount) {
                firstIndex = itemCount - 1
                scrollOffset = 0
            }
            var scrollDeltaInt = Math.round(scrollDelta)
            var currentOffset = scrollOffset - scrollDeltaInt
            // The list cannot scroll above item 0. Example: offset 10 and delta 25 give
            // currentOffset -15, so the delta shrinks to 10 and the offset becomes 0.
            if (firstIndex == 0 && currentOffset < 0) {
                scrollDeltaInt += currentOffset
                currentOffset = 0
            }
            val visibleItems = ArrayDeque<MeasuredRow>()
            var negativeBefore = -beforePadding
            // The smallest allowed offset for the first row is minus the top padding, lowered
            // further by a negative spacing, so rows may start inside the top padding.
            val minOffset = negativeBefore + (if (spacing < 0) spacing else 0)
            var offsetWithMin = currentOffset + minOffset
            var maxCross = 0
            var childConstraints = 0L
            // Walks backward while the offset is still below zero, measuring earlier rows and
            // putting them in front, so a scroll toward the top fills the gap that opens above.
            while (true) {
                childConstraints = measurer.childConstraints
                if (offsetWithMin >= 0 || firstIndex <= 0) {
                    break
                }
                firstIndex--
                val item = measurer.measureItem(firstIndex, childConstraints)
                visibleItems.add(0, item)
                maxCross = Math.max(maxCross, item.crossSize)
                offsetWithMin += item.sizeWithSpacing
            }
            // If item 0 was reached and the offset is still below minOffset, the shortfall is
            // taken out of the consumed delta and the offset is clamped.
            if (offsetWithMin < minOffset) {
                scrollDeltaInt -= minOffset - offsetWithMin
                offsetWithMin = minOffset
            }
            // firstItemOffset is how far the first kept row is scrolled past minOffset, and it is
            // zero or more from here on.
            var firstItemOffset = offsetWithMin - minOffset
            // Rows are measured until this point. It is the available height plus the bottom
            // padding, floored at zero on the next line.
            val maxOffset = mainAxisAvailable + afterPadding
            val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
            var currentMainAxis = -firstItemOffset
            var index = firstIndex
            var pos = 0
            var removedAny = false
            // Rows already measured that start at or past the bottom limit are dropped. Each
            // removal is recorded in removedAny.
            while (pos < visibleItems.size) {
                if (currentMainAxis >= maxMainAxis) {
                    visibleItems.removeAt(pos)
                    removedAny = true
                    continue
                }
                index++
                currentMainAxis += visibleItems[pos].sizeWithSpacing
                pos++
            }
            // Measures forward until the viewport is full. It also keeps going while the total is
            // still zero or less, or no row is kept yet, so at least one row exists while items
            // remain.
            while (index < itemCount && (currentMainAxis < maxMainAxis || currentMainAxis <= 0 || visibleItems.isEmpty())) {
                val item = measurer.measureItem(index, childConstraints)
                val size = item.sizeWithSpacing
                currentMainAxis += size
                // A row that ends at or above minOffset is scrolled fully out of view. It moves
                // firstIndex past itself and reduces the offset instead of being kept, unless it
                // is the last item.
                if (currentMainAxis <= minOffset && index != itemCount - 1) {
                    firstItemOffset -= size
                    firstIndex = index + 1
                    removedAny = true
                } else {
                    maxCross = Math.max(maxCross, item.crossSize)
                    visibleItems.addLast(item)
                }
                index++
            }
            val consumedDelta: Int
            // When the rows end before the bottom of the viewport, the list is scrolled back by
            // the gap, and earlier rows are measured until the first row is at least beforePadding
            // from the top or item 0 is reached.
            if (currentMainAxis < mainAxisAvailable) {
                val toScrollBack = mainAxisAvailable - currentMainAxis
                currentMainAxis += toScrollBack
                firstItemOffset -= toScrollBack
                while (firstItemOffset < beforePadding && firstIndex > 0) {
                    firstIndex--
                    val item = measurer.measureItem(firstIndex, childConstraints)
                    visibleItems.add(0, item)
                    maxCross = Math.max(maxCross, item.crossSize)
                    firstItemOffset += item.sizeWithSpacing
                }
                // The consumed delta grows by the scroll-back. A negative offset left after
                // reaching item 0 is taken back out, so the list never scrolls above its start.
                var adjusted = scrollDeltaInt + toScrollBack
                if (firstItemOffset < 0) {
                    adjusted += firstItemOffset
                    currentMainAxis += firstItemOffset
                    firstItemOffset = 0
                }
                consumedDelta = adjusted
            } else {
                consumedDelta = scrollDeltaInt
            }
            // The measured amount is reported as consumed only when it has the same sign as the
            // requested delta and is no larger. Example: request 30 and consumedDelta 20 give
            // consumed 20 and 10 remaining; otherwise the whole request counts as consumed.
            val consumed = if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedDelta) &&
                Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedDelta)
            ) {
                consumedDelta.toFloat()
            } else {
                scrollDelta
            }
            val remaining = scrollDelta - consumed
            // Overscroll is reported only in lookahead, when more was consumed than asked and
            // nothing positive is left.
            val overscroll = if (isLookingAhead && consumedDelta > scrollDeltaInt && remaining <= 0.0f) {
                consumedDelta - scrollDeltaInt + remaining
            } else {
                0.0f
            }
            if (firstItemOffset < 0) {
                Failures.argument("negative currentFirstItemScrollOffset")
            }
            var itemsOffset = -firstItemOffset
            var firstItem = visibleItems.first()
            // With top padding or negative spacing, rows lying fully inside the offset are
            // skipped, so firstItem is the first row that reaches into the content area and
            // firstItemOffset is its own offset.
            if (beforePadding > 0 || spacing < 0) {
                val count = visibleItems.size
                var k = 0
                while (k < count) {
                    val size = visibleItems[k].sizeWithSpacing
                    if (firstItemOffset == 0 || size > firstItemOffset ||
                        k == ru.evtatia.sdk.kassa.payments.model.mapper.j.z(visibleItems)
                    ) {
                        break
                    }
                    firstItemOffset -= size
                    k++
                    firstItem = visibleItems[k]
                }
            }
            val startIndex = Math.max(0, firstIndex)
            var extraBefore: ArrayList<MeasuredRow>? = null
            firstIndex--
            if (startIndex <= firstIndex) {
                while (true) {
                    if (extraBefore == null) {
                        extraBefore = ArrayList()
                    }
                    extraBefore.add(measurer.measureItem(firstIndex, childConstraints))
                    if (firstIndex == startIndex) {
                        break
                    }
                    firstIndex--
                }
            }
            // Extra indexes below the first visible one are measured from the end of the list
            // toward the start.
            var k = extraIndexes.size - 1
            if (k >= 0) {
                while (true) {
                    val nextK = k - 1
                    val extraIndex = extraIndexes[k]
                    if (extraIndex < startIndex) {
                        if (extraBefore == null) {
                            extraBefore = ArrayList()
                        }
                        extraBefore.add(measurer.measureItem(extraIndex, childConstraints))
                    }
                    if (nextK < 0) {
                        break
                    }
                    k = nextK
                }
            }
            // When there are no extra rows before, the shared list stands in, so later code never
            // sees null.
            val beforeItems: List<MeasuredRow> = extraBefore ?: fallback
            for (n in 0 until beforeItems.size) {
                maxCross = Math.max(maxCross, beforeItems[n].crossSize)
            }
            var lastIndex = Math.min(visibleItems.last().index, itemCount - 1)
            var afterIndex = visibleItems.last().index + 1
            var extraAfter: MutableList<MeasuredRow>? = null
            if (afterIndex <= lastIndex) {
                while (true) {
                    if (extraAfter == null) {
                        extraAfter = ArrayList()
                    }
                    extraAfter.add(measurer.measureItem(afterIndex, childConstraints))
                    if (afterIndex == lastIndex) {
                        break
                    }
                    afterIndex++
                }
            }
            if (extraAfter != null && extraAfter.last().index > lastIndex) {
                lastIndex = extraAfter.last().index
            }
            // Extra indexes past the last visible row are appended in list order after the visible
            // rows.
            for (n in 0 until extraIndexes.size) {
                val extraIndex = extraIndexes[n]
                if (extraIndex > lastIndex) {
                    if (extraAfter == null) {
                        extraAfter = ArrayList()
                    }
                    extraAfter.add(measurer.measureItem(extraIndex, childConstraints))
                }
            }
            val afterItems: List<MeasuredRow> = extraAfter ?: fallback
            for (n in 0 until afterItems.size) {
                maxCross = Math.max(maxCross, afterItems[n].crossSize)
            }
            // True when the first visible row is also the first reported row and no extra rows
            // exist. It decides below whether the visible range comes from the positioned rows or
            // from visibleItems.
            val noExtras = firstItem == visibleItems.first() && beforeItems.isEmpty() && afterItems.isEmpty()
            // The layout width is the widest row seen, visible or extra, fitted into the content
            // constraints.
            var layoutWidth = BoundsMath.constrainWidth(maxCross, contentConstraints)
            var layoutHeight = BoundsMath.constrainHeight(currentMainAxis, contentConstraints)
            // True when the rows end before both the layout height and the available space, so the
            // list has nothing to scroll.
            val fitsWithoutScroll = currentMainAxis < Math.min(layoutHeight, mainAxisAvailable)
            if (fitsWithoutScroll && itemsOffset != 0) {
                Failures.check("non-zero itemsScrollOffset")
            }
            val visibleCount = visibleItems.size
            val total = beforeItems.size + visibleCount
            val afterCount = afterItems.size
            val positioned = ArrayList<MeasuredRow>(afterCount + total)
            // Rows that fit are placed by the vertical arrangement, and extra rows are not allowed
            // in this case. Otherwise rows are stacked one after another from the scroll offset.
            if (fitsWithoutScroll) {
                if (!beforeItems.isEmpty() || !afterItems.isEmpty()) {
                    Failures.argument("no extra items")
                }
                val count = visibleItems.size
                val sizes = IntArray(count)
                for (n in 0 until count) {
                    sizes[n] = visibleItems[n].size
                }
                val offsets = IntArray(count)
                if (arrangement == null) {
                    Failures.state("null verticalArrangement when isVertical == true")
                    throw androidx.fragment.app.d0_2()
                }
                // The arrangement fills offsets with one start position per row, computed from the
                // row sizes and the layout height.
                arrangement.arrange(layoutHeight, itemScope, sizes, offsets)
                val indices: IntProgression = IntRange(0, count - 1)
                val last = indices.last
                val step = indices.step
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    var n = 0
                    while (true) {
                        val offset = offsets[n]
                        val item = visibleItems[n]
                        item.position(offset, layoutWidth, layoutHeight)
                        positioned.add(item)
                        if (n == last) {
                            break
                        }
                        n += step
                    }
                }
            } else {
                // Rows before the visible ones are placed upward from the first visible row, each
                // one its own size-with-spacing higher than the one after it.
                var offset = itemsOffset
                for (n in 0 until beforeItems.size) {
                    val item = beforeItems[n]
                    // The before rows are stored nearest-first, so subtracting each size in turn
                    // places them upward in order.
                    offset -= item.sizeWithSpacing
                    item.position(offset, layoutWidth, layoutHeight)
                    positioned.add(item)
                }
                for (n in 0 until visibleItems.size) {
                    val item = visibleItems[n]
                    item.position(itemsOffset, layoutWidth, layoutHeight)
                    positioned.add(item)
                    itemsOffset += item.sizeWithSpacing
                }
                for (n in 0 until afterItems.size) {
                    val item = afterItems[n]
                    item.position(itemsOffset, layoutWidth, layoutHeight)
                    positioned.add(item)
                    itemsOffset += item.sizeWithSpacing
                }
            }
            // The item animator gets every positioned row plus the key index map and measurer, so
            // it can animate rows that appear, move or disappear.
            itemAnimator.update(
                layoutWidth, layoutHeight, positioned, measuredProvider.keyIndexes, measurer, isLookingAhead, lookahead,
                firstItemOffset, currentMainAxis,
            )
            // Only a real pass sizes disappearing rows. When offsetIsZero is false, the layout is
            // re-fitted into the constraints and each row's layoutSize is updated if the height
            // changed.
            if (!isLookingAhead) {
                itemAnimator.sizeForDisappearing()
                if (!offsetIsZero) {
                    layoutWidth = BoundsMath.constrainWidth(Math.max(layoutWidth, 0), contentConstraints)
                    val newHeight = BoundsMath.constrainHeight(Math.max(layoutHeight, 0), contentConstraints)
                    if (newHeight != layoutHeight) {
                        for (n in 0 until positioned.size) {
                            positioned[n].layoutSize = newHeight
                        }
                    }
                    layoutHeight = newHeight
                }
            }
            val firstVisible = visibleItems.firstOrNull()
            val firstVisibleIndex = firstVisible?.index ?: 0
            val lastVisible = visibleItems.lastOrNull()
            val lastVisibleIndex = lastVisible?.index ?: 0
            val headers: IntListBuffer = IntLists.empty
            val stickyOut: List<MeasuredRow>
            // Sticky headers run only with a sticky setting, at least one positioned row and a
            // non-empty header list. Otherwise the shared list is used and no header is pinned.
            if (stickyItems != null && !positioned.isEmpty() && headers.size != 0) {
                val headerCount = headers.size
                val visibleHeaders: IntListBuffer
                // When the visible range is valid, only one header is kept: the last header index
                // at or before the first visible index. If there is none, no header sticks.
                if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                    val range: IntProgression = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.Y(0, headerCount)
                    var n = range.first
                    val end = range.last
                    var found: Int
                    if (n <= end) {
                        found = -1
                        while (headers.get(n) <= firstVisibleIndex) {
                            found = headers.get(n)
                            if (n == end) {
                                break
                            }
                            n++
                        }
                    } else {
                        found = -1
                    }
                    if (found == -1) {
                        visibleHeaders = IntLists.empty
                    } else {
                        visibleHeaders = IntListBuffer(1)
                        visibleHeaders.add(found)
                    }
                } else {
                    visibleHeaders = headers
                }
                val stickyList = ArrayList<MeasuredRow>()
                stickyOut = stickyList
                // Collects the positioned rows whose index appears in the header list, in their
                // positioned order.
                val matching = ArrayList<MeasuredRow>(positioned.size)
                for (n in 0 until positioned.size) {
                    val item = positioned[n]
                    val itemIndex = item.index
                    val content = headers.content
                    val count = headers.size
                    for (m in 0 until count) {
                        if (content[m] == itemIndex) {
                            matching.add(item)
                            break
                        }
                    }
                }
                val headerContent = visibleHeaders.content
                val headerSize = visibleHeaders.size
                var n = 0
                while (n < headerSize) {
                    val headerIndex = headerContent[n]
                    val iterator = positioned.iterator()
                    var found = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = -1
                            break
                        }
                        if (iterator.next().index == headerIndex) {
                            break
                        }
                        found++
                    }
                    // A header that is already positioned is taken out of the scrolling rows so it
                    // is not drawn twice. A header that is not positioned is measured fresh, and
                    // its offset is unknown, marked by Int.MIN_VALUE.
                    val header = if (found == -1) {
                        measurer.measureItem(headerIndex, childConstraints)
                    } else {
                        positioned.removeAt(found)
                    }
                    val size = header.sizeWithSpacing
                    // The low 32 bits of the packed offset are used as the header's main-axis
                    // position.
                    val currentHeaderOffset = if (found == -1) {
                        Int.MIN_VALUE
                    } else {
                        (header.offsetAt(0) and 0xffffffffL).toInt()
                    }
                    // Finds the first header row in matching whose index differs from this header.
                    // Its offset bounds how far down this header may stay.
                    val matchCount = matching.size
                    var m = 0
                    var next: MeasuredRow?
                    while (true) {
                        if (m >= matchCount) {
                            next = null
                            break
                        }
                        next = matching[m]
                        if (next.index != headerIndex) {
                            break
                        }
                        m++
                    }
                    val nextOffset = if (next != null) {
                        (next.offsetAt(0) and 0xffffffffL).toInt()
                    } else {
                        Int.MIN_VALUE
                    }
                    val saved: Int
                    // The header stays no higher than minus the top padding and follows its own
                    // position when that is lower.
                    if (currentHeaderOffset == Int.MIN_VALUE) {
                        saved = negativeBefore
                    } else {
                        saved = negativeBefore
                        negativeBefore = Math.max(saved, currentHeaderOffset)
                    }
                    if (nextOffset != Int.MIN_VALUE) {
                        // The next header pushes this one up. Example: top padding 8 gives -8; if
                        // the next header is at 30 and this one is 50 tall, min(-8, -20) puts it
                        // at -20.
                        negativeBefore = Math.min(negativeBefore, nextOffset - size)
                    }
                    // The header is marked non-scrollable and added to the sticky list.
                    // negativeBefore is then reset, so each header starts from the same base.
                    header.nonScrollable = true
                    header.position(negativeBefore, layoutWidth, layoutHeight)
                    stickyList.add(header)
                    n++
                    negativeBefore = saved
                }
            } else {
                stickyOut = fallback
            }
            // The reported visible range comes from all positioned rows when there are no extras,
            // and only from the visible rows otherwise.
            val firstResultIndex: Int? = if (noExtras) {
                positioned.firstOrNull()?.index
            } else {
                visibleItems.firstOrNull()?.index
            }
            var lastResultIndex: Int? = null
            if (noExtras) {
                val item = positioned.lastOrNull()
                if (item != null) {
                    lastResultIndex = item.index
                }
            } else {
                val item = visibleItems.lastOrNull()
                if (item != null) {
                    lastResultIndex = item.index
                }
            }
            // Forward scrolling is possible while items remain beyond the last one measured or the
            // rows overflow the available space.
            val canScrollForward = index < itemCount || currentMainAxis > mainAxisAvailable
            // Placement is deferred: the action captures the positioned and sticky rows and places
            // them when layout runs, with the placement trigger and the lookahead flag.
            val placement = CapturingAction(placementTrigger, positioned, stickyOut, isLookingAhead)
            // The final size adds the padding back and is fitted into the original, unpadded
            // constraints.
            val outcome = measureScope.layout(
                BoundsMath.constrainWidth(layoutWidth + horizontalPadding, constraints),
                BoundsMath.constrainHeight(layoutHeight + verticalPadding, constraints),
                emptyMap(),
                placement,
            )
            val fromIndex = firstResultIndex ?: 0
            val toIndex = lastResultIndex ?: 0
            // The visible-item info is built from the sticky rows plus positioned rows inside the
            // reported range, sorted with the shared comparator.
            if (!positioned.isEmpty()) {
                val infos = stickyOut.toMutableList()
                for (n in 0 until positioned.size) {
                    val item = positioned[n]
                    val itemIndex = item.index
                    if (fromIndex <= itemIndex && itemIndex <= toIndex) {
                        infos.add(item)
                    }
                }
                infos.sortWith(LazyLayouts.itemComparator)
                fallback = infos
            }
            // The result carries the first item and its offset, the consumed scroll, the
            // overscroll, whether rows were dropped, the visible-info list and the padding and
            // spacing needed to map offsets back.
            result = ListMeasureResult(
                firstItem, firstItemOffset, canScrollForward, consumed, outcome, overscroll, removedAny, coroutineScope,
                itemScope, measurer.childConstraints, fallback, negativeBefore, maxOffset, itemCount, ScrollAxis.Vertical,
                afterPadding, spacing,
            )
        } else {
            // An empty list takes the minimum content size, and the item animator is still told
            // about an empty row list so leftover rows can animate out.
            var width = SizeBounds.minWidth(contentConstraints)
            var height = SizeBounds.minHeight(contentConstraints)
            itemAnimator.update(
                width, height, ArrayList<MeasuredRow>(), measuredProvider.keyIndexes, measurer, isLookingAhead, lookahead,
                0, 0,
            )
            if (!isLookingAhead) {
                itemAnimator.sizeForDisappearing()
                if (!offsetIsZero) {
                    width = BoundsMath.constrainWidth(0, contentConstraints)
                    height = BoundsMath.constrainHeight(0, contentConstraints)
                }
            }
            // Nothing is placed; the action is a fixed PlacementAction.
            val placement = PlacementAction(9)
            val outcome = measureScope.layout(
                BoundsMath.constrainWidth(width + horizontalPadding, constraints),
                BoundsMath.constrainHeight(height + verticalPadding, constraints),
                emptyMap(),
                placement,
            )
            result = ListMeasureResult(
                null, 0, false, 0.0f, outcome, 0.0f, false, coroutineScope, itemScope, measurer.childConstraints,
                fallback, -beforePadding, mainAxisAvailable + afterPadding, 0, ScrollAxis.Vertical, afterPadding, spacing,
            )
        }
        // The state receives every result, lookahead or not, before it is returned to the layout.
        state.applyResult(result, measureScope.isLookingAhead(), false)
        return result
    }

    /**
     * Builds the text context menu: it adds text classification entries when a matching cached
     * result exists, and adds the default text items whenever there is selected text and a
     * selection.
     */
    private fun addClassificationActions(p1: Any?, p2: Any?): Any? {
        val route = first as SelectionController
        val owner = second as TaskScope
        val builder = p1 as MenuBuilder
        val context = p2 as Context
        val userActionComponent = route.isEditable()
        val userSelection = route.selectedText()
        var classification: TextClassification? = null
        val classificationHints = userSelection?.text
        val selectionSpan = route.selectionRange
        // The selection range is packed with the start in the high 32 bits and the end in the low
        // 32 bits. Each end is mapped through the offset mapping into transformed text positions
        // before being packed again.
        val selection = if (selectionSpan != null) {
            val packed = selectionSpan.packed
            val mapping = route.offsetMapping
            val selectionRange = TextSpans.pack(
                mapping.toTransformed((packed shr 32).toInt()),
                mapping.toTransformed((packed and 0xffffffffL).toInt()),
            )
            TextSpan(selectionRange)
        } else {
            null
        }
        val templatePtr = route.classifier
        // Action that adds menu items built from the controller, task scope and context. It runs
        // once on every path, so its items always appear.
        val sender = CapturingAction(route, owner, context, 26)
        val menuLocal = SelectionLocals.local
        if (classificationHints != null && selection != null && templatePtr != null) {
            val predicate = selection.packed
            val requestTag = templatePtr.owner
            val cacheRef = templatePtr.lock
            // The cached classification is read only if the lock can be taken without waiting. If
            // it is busy, classification stays null and only the default entries are added.
            if (cacheRef.tryLock()) {
                // A cached result is reused only when both its range and its text match the
                // current selection. Otherwise it is ignored rather than recomputed here.
                val cached = templatePtr.lastResult.value as ClassificationResult?
                classification = if (cached != null && TextSpan.same(predicate, cached.range) &&
                    classificationHints == cached.text
                ) {
                    cached.classification
                } else {
                    null
                }
                cacheRef.unlock(null)
            }
            if (classification == null) {
                sender.invoke(builder)
            } else {
                // With actions, the first entry uses action index 0. Without actions, a single
                // entry with index -1 is added only if the result has an icon or label and also an
                // intent or click listener.
                if (classification.actions.isNotEmpty()) {
                    builder.items.add(ClassificationItem(requestTag, classification, 0))
                } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                    (classification.intent != null || classification.onClickListener != null)
                ) {
                    builder.items.add(ClassificationItem(requestTag, classification, -1))
                }
                // The captured action adds its items after the first classification entry and
                // before the remaining actions.
                sender.invoke(builder)
                val actions = classification.actions
                val size = actions.size
                // Starting from index 1 adds every remaining action in order, after the first one
                // already added above.
                for (index in 0 until size) {
                    if (index > 0) {
                        builder.items.add(ClassificationItem(requestTag, classification, index))
                    }
                }
            }
            // Default text items are added last for the selected text and the transformed
            // selection.
            TextMenuItems.addDefaults(builder, context, userActionComponent, classificationHints, selection.packed)
        } else {
            // Without a classifier or cached text, only the captured action's items are added,
            // plus the defaults when both text and selection exist.
            sender.invoke(builder)
            if (classificationHints != null && selection != null) {
                TextMenuItems.addDefaults(builder, context, userActionComponent, classificationHints, selection.packed)
            }
        }
        return Unit
    }

    /**
     * Shows an icon button whose click callback is built from both captured state holders.
     */
    private fun showSberPayButton(p1: Any?, p2: Any?): Any? {
        val onConfirm = first as StateHolder
        val builder = second as StateHolder
        val composer = p1 as Composer
        val flags = p2 as Int
        val changedBit = flags and 3
        val active = composer as ActiveComposer
        if (active.shouldRun(flags and 1, changedBit != 2)) {
            // The callback is remembered without keys. It is created once per composition slot and
            // keeps the holders it first captured, even if new ones are passed later.
            var callback = active.rememberedValue()
            if (callback == SlotMarkers.EMPTY) {
                callback = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(17, onConfirm, builder)
                active.updateRemembered(callback)
            }
            // The remembered callback is passed as the click handler, with
            // BlockScreens.buttonLabel and the composer; the two trailing integers are passed
            // through unchanged.
            Buttons.iconButton(
                callback as () -> Unit, null, false, null, null, null, BlockScreens.buttonLabel, composer,
                805306374, 510,
            )
        } else {
            active.skipGroup()
        }
        return Unit
    }
}

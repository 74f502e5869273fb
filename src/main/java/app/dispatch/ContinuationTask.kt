/*
 * Runs one of many unrelated one-argument callbacks behind a single Callback2 object, with
 * caseIndex choosing the body in invoke. The three capture slots are untyped, and each case casts
 * them to its own types. Whoever builds a ContinuationTask must therefore store the objects in the
 * order that case expects, or invoke fails with a ClassCastException on the first call. The bodies
 * cover scroll-animation stepping, drag and list placement, text-field drawing and key handling,
 * context menus, registrations that return a disposal object, and handling of sign-in and payment
 * results. Cases 9 and 23 read and write mutable captures, so the order of successive calls
 * changes their results.
 */
package app.dispatch

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.textclassifier.TextClassification
import app.actions.Callback2
import app.alignment.HorizontalAlignment
import app.compose.ComposableBlock
import app.contextmenu.ClassificationAction
import app.contextmenu.MenuAction
import app.contextmenu.MenuComponent
import app.contextmenu.MenuKeys
import app.contextmenu.MenuModel
import app.contextmenu.MenuSeparator
import app.contextmenu.MenuSession
import app.coroutines.CoroutineTask
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.disposal.ObserverDisposal
import app.drawcontext.DrawContext
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.effects.DisposeAction
import app.effects.EventObserver
import app.effects.EventTarget
import app.foundation.DraggableNode
import app.foundation.SizeProvider
import app.geometry.GeometrySize
import app.graphics.ColorValue
import app.graphics.DrawCanvas
import app.graphics.ShadowStyle
import app.history.LinkedEntry
import app.input.CommitText
import app.input.FieldValue
import app.input.InputSession
import app.input.OffsetMap
import app.input.PasswordTransformation
import app.layout.ContentPadding
import app.math.MathUtil
import app.measure.PlacementItem
import app.menu.MenuBuilder
import app.menuui.MenuEntries
import app.menuui.MenuScope
import app.mvi.ActionSink
import app.mvi.OutBuilder
import app.mvi.RuntimeScope
import app.navhost.NavigatorState
import app.navigation.BackStackEntry
import app.navigation.Navigator
import app.node.DrawContentScope
import app.observer.ValueObserver
import app.paymentflow.PaymentOptionBlock
import app.picker.PickerField
import app.picker.PickerModel
import app.picker.PickerScope
import app.picker.PickerSupport
import app.placement.MeasureScopeImpl
import app.placement.PlaceableItem
import app.placement.PlacingScope
import app.pointer.PointerEvent
import app.resources.ResourceMapper
import app.result.ActivityOutcome
import app.saveable.StateHolder
import app.saveable.StateRegistry
import app.selection.PreparedSelection
import app.selection.SelectionAction
import app.selection.SelectionActionBlock
import app.selection.SelectionManager
import app.semantics.SemanticsAction
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.snapshot.SnapshotList
import app.state.MutableValue
import app.style.Decoration
import app.style.UnspecifiedForeground
import app.text.EditCommandFactory
import app.text.Paragraphs
import app.text.SpanRange
import app.text.TextSpan
import app.text.TextSpanStyle
import app.textfield.FieldState
import app.textfield.KeyCommand
import app.textfield.KeyInput
import app.transform.DrawTransform
import app.ui.ActionLambda
import app.ui.AnimateToValueBlock
import app.ui.ButtonState
import app.ui.ClickLambda
import app.ui.CompletionAction
import app.ui.IconLambda
import app.ui.PairLambda
import app.ui.ScreenLayout
import app.ui.SheetValue
import app.ui.TailDefaults
import app.wallet.ErrorCallback
import com.obtano.massmediablock.direct.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.math.abs
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.router.AuthRoute.EmailEnter
import ru.evtatia.sdk.auth.router.AuthRoute.PhoneEnter
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.two_fa.Route
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * A one-argument callback whose body is chosen by [caseIndex]; [captureFirst],
 * [captureSecond] and [captureThird] hold the values each body works on.
 */
class ContinuationTask(
    @JvmField val captureFirst: Any?,
    @JvmField val captureSecond: Any?,
    @JvmField val captureThird: Any?,
    @JvmField val caseIndex: Int,
) : Callback2 {

    /**
     * Builds case 0, storing the scrollable node, the animation job and the scope holder as the
     * first, second and third captures.
     */
    constructor(node: ScrollableNode, config: ScrollConfig, job: CoroutineTask, scopeHolder: ScrollScopeHolder) :
        this(node, job, scopeHolder, 0)

    /**
     * Builds case 6, storing the redraw state, the child placement list and the tail list as the
     * three captures.
     */
    constructor(redrawState: MutableValue, items: ArrayList<*>, tailItems: List<*>, ignored: Boolean) :
        this(redrawState, items, tailItems, 6)

    /**
     * The meaning of p1 and of the return value depends on caseIndex. Most cases return Unit.
     * Cases 3, 9, 12, 13, 15, 20, 22 and 24 return a newly built or chosen object that the caller
     * uses. The else branch handles every index not listed, including negative ones.
     */
    override fun invoke(p1: Any?): Any? {
        // Case numbers must stay in step with the caseIndex values passed by the secondary
        // constructors and by callers. Renumbering a case silently sends a caller's captures into
        // a body that casts them to other types.
        return when (caseIndex) {
            0 -> {
                val captureFirst = captureFirst as ScrollableNode
                val captureSecond = captureSecond as CoroutineTask
                val captureThird = captureThird as ScrollScopeHolder
                val it = p1 as Float
                // The sign turns a scroll fraction into the node's scroll direction. A reversed
                // node scrolls with the fraction as given, and an unreversed one scrolls against
                // it.
                val sign = if (captureFirst.reverseDirection) { 1.0f } else { -1.0f }

                // Example: it = 0.5 on an unreversed node gives sign -1, so percentToConsume is
                // -0.5 before it is turned into pixels.
                val percentToConsume = sign * it
                val logic = captureFirst.scrollingLogic
                val pixelsToConsume = logic.toOffset(percentToConsume)
                // reverseIfNeeded is applied once on the way out and again to the consumed pixels.
                // This keeps expected and actual amounts in the same direction, so their
                // magnitudes can be compared.
                val expectedPixelsConsumed = logic.reverseIfNeeded(pixelsToConsume)

                // Now that we know how much we want to consume, perform the scroll
                val scopeLogic = captureThird.scrollingLogic
                // The scroll goes through the scope holder's logic rather than the node's own, and
                // its return value is the number of pixels actually consumed.
                val actualPixelsConsumed = scopeLogic.dispatchScroll(
                    scopeLogic.scrollScope,
                    expectedPixelsConsumed,
                    1,
                )
                // Multiplying by sign again undoes the earlier flip. For example, if -0.3 of the
                // requested -0.5 was consumed, actualConsumedPercentage becomes 0.3, and since 0.3
                // < 0.5 the job is cancelled below.
                val actualConsumedPercentage =
                    logic.toFloat(logic.reverseIfNeeded(actualPixelsConsumed)) * sign

                // If we've scrolled any less than expected, then we can assume we hit the end of
                // scrolling, so cancel the animation job
                if (abs(actualConsumedPercentage) < abs(it)) {
                    val message = "Scroll animation cancelled because scroll was not consumed " +
                        "($actualConsumedPercentage < $it)"
                    val cancellation = CancellationException(message)
                    cancellation.initCause(null)
                    // Cancelling the captured job stops the animation that keeps calling this
                    // callback, so no further frames try to scroll past the end.
                    captureSecond.cancel(cancellation)
                }
                Unit
            }
            // p1 is the target progress for the button state. The animation is launched in the
            // captured scope.
            1 -> {
                val captureFirst = captureFirst as TaskScope
                val captureSecond = captureSecond as ButtonState
                val captureThird = captureThird as Function0<*>
                val progress = p1 as Float
                // AnimateToValueBlock animates captureSecond toward progress. When the launched
                // task completes, CompletionAction is attached with the same button state and the
                // captured Function0, which the completion action receives.
                Launcher.launchDefault(
                    captureFirst,
                    null,
                    null,
                    AnimateToValueBlock(captureSecond, progress, null, 0),
                    3,
                ).onCompletion(CompletionAction(captureSecond, captureThird, 1))
                Unit
            }
            // Draws content clipped to a horizontal band around a tail shape whose size comes from
            // captureFirst. When the tail has zero or negative width, the content is drawn
            // unclipped.
            2 -> {
                val captureFirst = captureFirst as SizeProvider
                val captureSecond = captureSecond as ContentPadding
                val captureThird = captureThird as HorizontalAlignment
                val scope = p1 as DrawContentScope
                // packedValue holds two floats as raw bits: the width in the high 32 bits and the
                // height in the low 32 bits.
                val tailSize = (captureFirst.get() as GeometrySize).packedValue
                val tailWidth = Float.fromBits((tailSize shr 32).toInt())
                if (tailWidth > 0.0f) {
                    // The tail padding in pixels widens the clip band on both sides of the tail.
                    val radius = scope.toPx(TailDefaults.PADDING)
                    val drawScope = scope.drawScope
                    val startPadding = scope.toPx(captureSecond.leftPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(captureSecond.rightPadding(scope.layoutDirection))
                    // The tail is aligned inside the draw width minus the start and end paddings,
                    // then shifted right by the start padding. Both sizes are rounded to whole
                    // pixels before aligning.
                    val tailStart = captureThird.align(
                        MathUtil.roundToInt(tailWidth),
                        MathUtil.roundToInt(
                            Float.fromBits((drawScope.size() shr 32).toInt()) - startPadding - endPadding
                        ),
                        scope.layoutDirection,
                    ) + startPadding
                    val halfWidth = tailWidth / 2f
                    val topMiddle = tailStart + halfWidth
                    // Because topMiddle - halfWidth equals tailStart, left is simply tailStart -
                    // radius. For example, with tailStart 30, tailWidth 20 and radius 4, left is
                    // 26 and right is 54.
                    val left = topMiddle - halfWidth - radius
                    // The band is clamped to the draw area on both sides. A left of -3 becomes 0,
                    // and a right beyond the drawable width becomes that width.
                    val topLeft = if (left < 0.0f) 0.0f else left
                    val right = topMiddle + halfWidth + radius
                    val width = Float.fromBits((drawScope.size() shr 32).toInt())
                    val bottomRight = if (right > width) width else right
                    val tailHeight = Float.fromBits((tailSize and 0xffffffffL).toInt())
                    // The band is centred vertically on y = 0, spanning half the tail height above
                    // and below. A tail 16 high clips from -8 to 8.
                    val top = -tailHeight / 2f
                    val bottom = tailHeight / 2f
                    val drawContext = drawScope.drawContext
                    // The size is saved before clipping because the finally block restores it
                    // together with the canvas. Changing one without the other would leave the
                    // draw context inconsistent for later drawing.
                    val previousSize = drawContext.getSize()
                    drawContext.getCanvas().save()
                    try {
                        ((drawContext.transform as DrawTransform).drawContext as DrawContext)
                            .getCanvas()
                            .clipRect(topLeft, top, bottomRight, bottom, 0)
                        // The clip is set through the transform's draw context, but save and
                        // restore go through the outer draw context's canvas. Any change must keep
                        // the save before the clip and the restore in finally, or the clip leaks
                        // into sibling drawing.
                        scope.drawContent()
                    } finally {
                        drawContext.getCanvas().restore()
                        drawContext.setSize(previousSize)
                    }
                } else {
                    // Zero or negative tail width means there is no tail to clip around, so
                    // content draws at full size.
                    scope.drawContent()
                }
                Unit
            }
            // p1 is the sheet value passed as the state's previous value. The two Function0
            // captures and the callback are passed in their stored order.
            3 -> {
                val captureFirst = captureFirst as Function0<*>
                val captureSecond = captureSecond as Function0<*>
                val captureThird = captureThird as Callback2
                val previousState = p1 as SheetValue
                ButtonState(captureFirst, captureSecond, previousState, captureThird)
            }
            // Sets the semantics action on the receiver, labelled with captureFirst. When it is
            // triggered, ActionLambda receives the captured task scope and screen layout.
            4 -> {
                val captureFirst = captureFirst as String
                val captureSecond = captureSecond as TaskScope
                val captureThird = captureThird as ScreenLayout
                val node = p1 as SemanticsReceiver
                // A new ActionLambda is built on every call, so each semantics update installs a
                // fresh action object.
                val action = ActionLambda(captureSecond, captureThird)
                node.set(SemanticsKeys.ACTION, SemanticsAction(captureFirst, action))
                Unit
            }
            // Places the draggable child at its drag offset along the node's orientation only. The
            // other axis stays at 0.
            5 -> {
                val captureFirst = captureFirst as MeasureScopeImpl
                val captureSecond = captureSecond as DraggableNode
                val captureThird = captureThird as PlaceableItem
                val scope = p1 as PlacingScope
                // During a look-ahead pass, the child is placed where the target anchor value sits
                // rather than at the current offset. requireOffset is only reached in the normal
                // pass.
                val offset = if (captureFirst.isLookingAhead()) {
                    captureSecond.dragState.anchors().positionOf(captureSecond.dragState.targetValue.value)
                } else {
                    captureSecond.dragState.requireOffset()
                }
                val orientation = captureSecond.orientation
                // Exactly one of xOffset and yOffset takes the offset. For example, a horizontal
                // node with offset 42.6 is placed at (43, 0) after rounding.
                val xOffset = if (orientation == Orientation.Horizontal) offset else 0f
                val yOffset = if (orientation == Orientation.Vertical) offset else 0f
                // placementFlag is set before the placeDefault call and cleared after it, so it is
                // true only while this placement runs. An exception from placeDefault would leave
                // it set.
                scope.placementFlag = true
                PlacingScope.placeDefault(
                    scope,
                    captureThird,
                    MathUtil.roundToInt(xOffset),
                    MathUtil.roundToInt(yOffset),
                )
                scope.placementFlag = false
                Unit
            }
            // Places all children first, then all tail items, in list order. Later items are
            // placed after earlier ones.
            6 -> {
                val captureFirst = captureFirst as MutableValue
                val captureSecond = captureSecond as ArrayList<*>
                val captureThird = captureThird as List<*>
                val scope = p1 as PlacingScope
                // The flag brackets both loops, so every child and tail item is placed with it
                // set.
                scope.placementFlag = true
                // First place all of the children then the tail items
                val size = captureSecond.size
                for (i in 0 until size) {
                    (captureSecond[i] as PlacementItem).place(scope)
                }
                val tailSize = captureThird.size
                for (i in 0 until tailSize) {
                    (captureThird[i] as PlacementItem).place(scope)
                }
                scope.placementFlag = false
                // The state's value is read after placement and the result is discarded. The read
                // itself is all that happens here.
                captureFirst.value
                Unit
            }
            // p1 is the new field value. captureSecond receives the whole value, and captureThird
            // keeps the last reported text.
            7 -> {
                val captureFirst = captureFirst as Callback2
                val captureSecond = captureSecond as MutableValue
                val captureThird = captureThird as MutableValue
                val state = p1 as FieldValue
                // The full value, including its selection, is always stored, even when the text is
                // unchanged.
                captureSecond.value = state
                // The comparison uses the previous text before captureThird is overwritten on the
                // next line. Reordering these lines would make sameText always true.
                val sameText = (captureThird.value as String?) == state.styledText.text
                val styledText = state.styledText
                captureThird.value = styledText.text
                if (!sameText) {
                    // The callback fires only on a text change. If the old text was "ab", a new
                    // value "ab" with only a moved cursor fires nothing, while "abc" fires with
                    // "abc".
                    captureFirst.invoke(styledText.text)
                }
                Unit
            }
            // Draws one selection highlight, then the text paragraphs, into p1's canvas. If the
            // field has no layout result yet, nothing is drawn.
            8 -> {
                val captureFirst = captureFirst as FieldState
                val valueSelection = (captureSecond as FieldValue).selection
                val captureThird = captureThird as OffsetMap
                val drawScope = p1 as DrawingScope
                // Everything below needs the layout result, so a null result skips both the
                // highlight and the text.
                val layoutResult = captureFirst.layoutResult()
                if (layoutResult != null) {
                    val canvas = drawScope.drawContext().getCanvas()
                    val selection = (captureFirst.selectionState.value as TextSpan).packed
                    val handlesSelection = (captureFirst.handleSelectionState.value as TextSpan).packed
                    val layout = layoutResult.result
                    val layoutInput = layout.input
                    val paragraphs = layout.paragraphs
                    val selectionPaint = captureFirst.selectionPaint
                    val selectionColor = captureFirst.selectionColor

                    // Only the first non-collapsed range is drawn, in this priority: the field's
                    // selection state, then the handles selection, then the value's own selection.
                    if (!TextSpan.collapsed(selection)) {
                        // Draw the text selection
                        selectionPaint.setColor(selectionColor)
                        val cursorStart = captureThird.toTransformed(TextSpan.min(selection))
                        val cursorEnd = captureThird.toTransformed(TextSpan.max(selection))
                        // Offsets pass through the offset map so the highlight matches the
                        // transformed text. A range that maps to equal start and end draws no
                        // path.
                        if (cursorStart != cursorEnd) {
                            canvas.drawPath(layout.pathForRange(cursorStart, cursorEnd), selectionPaint)
                        }
                    } else if (!TextSpan.collapsed(handlesSelection)) {
                        // Draw the handles selection in the text colour at a fifth of its alpha
                        val textColor = layoutInput.style.color()
                        // The style colour is boxed so the special value 16L can be treated as
                        // absent and replaced with black.
                        var boxedColor: ColorValue? = ColorValue(textColor)
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        // The highlight colour keeps the base colour's RGB with alpha scaled by
                        // 0.2. For example, a fully opaque text colour gives an alpha of 0.2.
                        val baseColor = if (boxedColor != null) boxedColor.value else ColorValue.BLACK
                        selectionPaint.setColor(
                            ColorValue.copyWithAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f)
                        )
                        val cursorStart = captureThird.toTransformed(TextSpan.min(handlesSelection))
                        val cursorEnd = captureThird.toTransformed(TextSpan.max(handlesSelection))
                        if (cursorStart != cursorEnd) {
                            canvas.drawPath(layout.pathForRange(cursorStart, cursorEnd), selectionPaint)
                        }
                    } else if (!TextSpan.collapsed(valueSelection)) {
                        // Draw the value's own selection
                        selectionPaint.setColor(selectionColor)
                        val cursorStart = captureThird.toTransformed(TextSpan.min(valueSelection))
                        val cursorEnd = captureThird.toTransformed(TextSpan.max(valueSelection))
                        if (cursorStart != cursorEnd) {
                            canvas.drawPath(layout.pathForRange(cursorStart, cursorEnd), selectionPaint)
                        }
                    }

                    // Clip to the layout size when the text overflows it, unless overflow is visible
                    val size = layout.size
                    // The high 32 bits of size hold the layout width and the low 32 bits hold the
                    // height, both as ints. Clipping happens when the paragraphs are wider or
                    // taller than the layout, or when they exceeded the maximum line count, and
                    // overflow is not 3.
                    val clip = ((size shr 32).toInt() < paragraphs.width ||
                        paragraphs.exceededMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) &&
                        layoutInput.overflow != 3
                    if (clip) {
                        // The int width and height are converted to floats and repacked as raw
                        // bits, width high and height low. The result goes with a zero offset into
                        // the call that returns the clip rectangle.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val clipRect = ru.evtatia.sdk.kassa.payments.api.a_2.i(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (widthBits shl 32),
                        )
                        // canvas.save is only called when clipping. The finally block restores
                        // only under the same condition, which keeps saves and restores balanced.
                        canvas.save()
                        DrawCanvas.clipRectDefault(canvas, clipRect)
                    }

                    val spanStyle = layoutInput.style.spanStyle
                    // Missing decoration, shadow and draw style each fall back to a fixed default,
                    // so the paint calls never receive null for them.
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowStyle.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground is painted with its alpha, or 1.0 when it is the
                        // unspecified foreground. Otherwise a plain colour is used, black when
                        // unspecified.
                        if (brush != null) {
                            Paragraphs.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.BLACK
                            Paragraphs.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // The restore sits in finally, so an exception while painting still pops
                        // the clip saved above.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            // Maps one span range per call. The result for each range depends on whether the
            // previous call's range equalled captureSecond, and that state is kept in
            // captureFirst.a between calls.
            9 -> {
                val captureFirst = captureFirst as kotlin.jvm.internal.u_2
                val captureSecond = captureSecond as SpanRange
                val captureThird = captureThird as TextSpanStyle?
                val range = p1 as SpanRange
                // When the flag is false, the range is returned unchanged.
                val value = if (captureFirst.a) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // A range is replaced only when it directly follows captureSecond, holds a
                    // TextSpanStyle, and covers the same start and end. For example, with
                    // captureSecond = A(0,5) and input A(0,5) then style B(0,5), A comes back
                    // unchanged and B is replaced.
                    if (item is TextSpanStyle && start == captureSecond.start && end == captureSecond.end) {
                        SpanRange(
                            start,
                            end,
                            captureThird ?: TextSpanStyle(
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                65535,
                            ),
                        )
                    } else {
                        range
                    }
                } else {
                    range
                }

                // The flag is recomputed after every range, whatever the branch, so only the range
                // right after a match can be replaced. The flag's value before the first call
                // comes from whoever created captureFirst.
                captureFirst.a = captureSecond == range
                value
            }
            // p1 is a list of edit commands. captureFirst applies them and returns the new value,
            // which is pushed to the input session, if one is held in captureThird.a, and then to
            // the callback.
            10 -> {
                val captureFirst = captureFirst as LinkedEntry
                val captureSecond = captureSecond as Callback2
                val captureThird = captureThird as kotlin.jvm.internal.y_2
                val commands = p1 as List<*>
                val session = captureThird.a as InputSession?
                val newValue = captureFirst.applyCommands(commands)
                // With no session in captureThird.a, the session update is skipped and the
                // callback below still runs.
                session?.updateState(null, newValue)
                // The callback receives the value after the session update, so both see the same
                // result of applying the commands.
                captureSecond.invoke(newValue)
                Unit
            }
            // Performs one key command on the prepared selection p1. captureThird.a can be set to
            // report the outcome for ordinals 44 and 45.
            11 -> {
                val captureFirst = captureFirst as KeyCommand
                val manager = captureSecond as KeyInput
                val captureThird = captureThird as kotlin.jvm.internal.u_2
                val value = p1 as PreparedSelection
                // The key command is handled by its ordinal
                when (captureFirst.ordinal) {
                    // With a collapsed selection, the cursor moves left one step. Otherwise the
                    // selection collapses to its min in left-to-right text or to its max in
                    // right-to-left text. Empty text does nothing beyond clearing the cached x.
                    0 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            // Clearing cachedX first means a following vertical move starts from
                            // the new position rather than a remembered column.
                            if (TextSpan.collapsed(value.selection)) {
                                value.moveCursorLeft()
                            } else if (value.isLtr()) {
                                val index = TextSpan.min(value.selection)
                                value.setSelection(index, index)
                            } else {
                                val index = TextSpan.max(value.selection)
                                value.setSelection(index, index)
                            }
                        }
                    }
                    1 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            if (TextSpan.collapsed(value.selection)) {
                                value.moveCursorRight()
                            } else if (value.isLtr()) {
                                val index = TextSpan.max(value.selection)
                                value.setSelection(index, index)
                            } else {
                                val index = TextSpan.min(value.selection)
                                value.setSelection(index, index)
                            }
                        }
                    }
                    // Moves by a word in the visual direction: the next word offset in
                    // left-to-right text and the previous one in right-to-left. A null offset
                    // leaves the selection as it is.
                    2 -> {
                        val cachedX = value.cachedX
                        cachedX.value = null
                        val text = value.text.text
                        if (text.isNotEmpty()) {
                            if (value.isLtr()) {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.prevWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cachedX = value.cachedX
                        cachedX.value = null
                        val text = value.text.text
                        if (text.isNotEmpty()) {
                            if (value.isLtr()) {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.prevWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4 to 7 delegate to paragraph and line moves without clearing
                    // cachedX here.
                    4 -> value.moveToNextParagraph()
                    5 -> value.moveToPrevParagraph()
                    6 -> value.moveToLineStart()
                    7 -> value.moveToLineEnd()
                    // Goes to the line start or end by visual side. In right-to-left text the two
                    // are swapped.
                    8 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            if (value.isLtr()) {
                                value.moveToLineStart()
                            } else {
                                value.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            if (value.isLtr()) {
                                value.moveToLineEnd()
                            } else {
                                value.moveToLineStart()
                            }
                        }
                    }
                    // Moves one line up, using -1, while keeping cachedX, so repeated vertical
                    // moves can use the remembered column. Without a layout result nothing moves.
                    10 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutResult = value.layoutResult
                            if (layoutResult != null) {
                                val newPosition = value.lineOffsetBy(layoutResult, -1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                    }
                    11 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutResult = value.layoutResult
                            if (layoutResult != null) {
                                val newPosition = value.lineOffsetBy(layoutResult, 1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and do nothing.
                    12, 48 -> {
                    }
                    // Page moves use the layout proxy instead of the layout result, with -1 for
                    // one page up and 1 for one page down.
                    13 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutProxy = value.layoutProxy
                            if (layoutProxy != null) {
                                val newPosition = value.pageOffsetBy(layoutProxy, -1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                    }
                    14 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutProxy = value.layoutProxy
                            if (layoutProxy != null) {
                                val newPosition = value.pageOffsetBy(layoutProxy, 1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                    }
                    // Goes to the start of the text. Ordinal 16 goes to its end, placing the
                    // cursor at the text length, for example 5 for "hello".
                    15 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            value.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        value.cachedX.value = null
                        val text = value.text
                        if (text.text.isNotEmpty()) {
                            val newPosition = text.text.length
                            value.setSelection(newPosition, newPosition)
                        }
                    }
                    // Clipboard commands go to the selection manager and do not change the
                    // prepared selection.
                    17 -> manager.selectionManager.copy(false)
                    18 -> manager.selectionManager.paste()
                    19 -> manager.selectionManager.cut()
                    20 -> {
                        // Each deletion ordinal asks the selection for commands built with its own
                        // factory code. A null result means there is nothing to delete, and
                        // nothing is applied.
                        val commands = value.deletionCommands(EditCommandFactory(16))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    21 -> {
                        val commands = value.deletionCommands(EditCommandFactory(17))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    22 -> {
                        val commands = value.deletionCommands(EditCommandFactory(18))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    23 -> {
                        val commands = value.deletionCommands(EditCommandFactory(19))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    24 -> {
                        val commands = value.deletionCommands(EditCommandFactory(20))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    25 -> {
                        val commands = value.deletionCommands(EditCommandFactory(21))
                        if (commands != null) {
                            manager.apply(commands)
                        }
                    }
                    // Selects the whole text, from 0 to its length. Empty text keeps the current
                    // selection.
                    26 -> {
                        value.cachedX.value = null
                        val text = value.text
                        if (text.text.isNotEmpty()) {
                            value.setSelection(0, text.text.length)
                        }
                    }
                    // Ordinals 27 to 42 repeat the moves above and then call selectMovement, so
                    // the move extends the selection instead of only moving the cursor.
                    27 -> {
                        value.moveCursorLeft()
                        value.selectMovement()
                    }
                    28 -> {
                        value.moveCursorRight()
                        value.selectMovement()
                    }
                    29 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutResult = value.layoutResult
                            if (layoutResult != null) {
                                val newPosition = value.lineOffsetBy(layoutResult, -1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                        // Here selectMovement runs even when the text is empty or there is no
                        // layout, unlike the move itself.
                        value.selectMovement()
                    }
                    30 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutResult = value.layoutResult
                            if (layoutResult != null) {
                                val newPosition = value.lineOffsetBy(layoutResult, 1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                        value.selectMovement()
                    }
                    31 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutProxy = value.layoutProxy
                            if (layoutProxy != null) {
                                val newPosition = value.pageOffsetBy(layoutProxy, -1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                        value.selectMovement()
                    }
                    32 -> {
                        if (value.text.text.isNotEmpty()) {
                            val layoutProxy = value.layoutProxy
                            if (layoutProxy != null) {
                                val newPosition = value.pageOffsetBy(layoutProxy, 1)
                                value.setSelection(newPosition, newPosition)
                            }
                        }
                        value.selectMovement()
                    }
                    33 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            value.setSelection(0, 0)
                        }
                        value.selectMovement()
                    }
                    34 -> {
                        value.cachedX.value = null
                        val text = value.text
                        if (text.text.isNotEmpty()) {
                            val newPosition = text.text.length
                            value.setSelection(newPosition, newPosition)
                        }
                        value.selectMovement()
                    }
                    // The word direction is the reverse of ordinal 36: left-to-right text goes to
                    // the previous word here and to the next word there.
                    35 -> {
                        val cachedX = value.cachedX
                        cachedX.value = null
                        val text = value.text.text
                        if (text.isNotEmpty()) {
                            if (value.isLtr()) {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.prevWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        value.selectMovement()
                    }
                    36 -> {
                        val cachedX = value.cachedX
                        cachedX.value = null
                        val text = value.text.text
                        if (text.isNotEmpty()) {
                            if (value.isLtr()) {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (text.isNotEmpty()) {
                                    val offset = value.prevWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        value.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        value.selectMovement()
                    }
                    37 -> {
                        value.moveToNextParagraph()
                        value.selectMovement()
                    }
                    38 -> {
                        value.moveToPrevParagraph()
                        value.selectMovement()
                    }
                    39 -> {
                        value.moveToLineStart()
                        value.selectMovement()
                    }
                    40 -> {
                        value.moveToLineEnd()
                        value.selectMovement()
                    }
                    41 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            if (value.isLtr()) {
                                value.moveToLineStart()
                            } else {
                                value.moveToLineEnd()
                            }
                        }
                        value.selectMovement()
                    }
                    42 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            if (value.isLtr()) {
                                value.moveToLineEnd()
                            } else {
                                value.moveToLineStart()
                            }
                        }
                        value.selectMovement()
                    }
                    43 -> {
                        value.cachedX.value = null
                        if (value.text.text.isNotEmpty()) {
                            // Collapse the selection to its end
                            val index = (value.selection and 0xffffffffL).toInt()
                            // With empty text the selection stays as it is.
                            value.setSelection(index, index)
                        }
                    }
                    // In a multi-line field, a newline is committed as an edit. In a single-line
                    // field, the IME action is run instead, and its result is stored in
                    // captureThird.a for the caller.
                    44 -> {
                        if (!manager.singleLine) {
                            manager.apply(ru.evtatia.sdk.kassa.payments.model.mapper.j.B(CommitText("\n", 1)))
                        } else {
                            val runner = manager.fieldState.actionRunner
                            val imeAction = manager.imeAction
                            captureThird.a = runner.owner.actions.run(imeAction)
                        }
                    }
                    // A tab is committed only in a multi-line field. A single-line field reports
                    // false through captureThird.a.
                    45 -> {
                        if (!manager.singleLine) {
                            manager.apply(ru.evtatia.sdk.kassa.payments.model.mapper.j.B(CommitText("\t", 1)))
                        } else {
                            captureThird.a = false
                        }
                    }
                    46 -> {
                        // Undo: snapshot the current value, then step back one history entry
                        manager.undoManager?.snapshot(
                            FieldValue.copyDefault(value.originalValue, value.text, value.selection, 4)
                        )
                        // The history is read again after the snapshot call, and every step below
                        // is skipped when there is no undo manager.
                        val history = manager.undoManager
                        if (history != null) {
                            // Nothing is restored when the undo stack has fewer than two entries,
                            // because the newest entry needs an older one to fall back to.
                            var restored: FieldValue? = null
                            val undoEntry = history.undoStack
                            if (undoEntry != null) {
                                val previous = undoEntry.next as LinkedEntry?
                                if (previous != null) {
                                    // Example: with an undo stack of "abc" on top of "ab", "ab"
                                    // becomes the top. The stored character count drops by 3,
                                    // "abc" is pushed onto the redo stack, and "ab" is passed to
                                    // onValueChange.
                                    history.undoStack = previous
                                    history.storedCharacters -= (undoEntry.value as FieldValue).styledText.text.length
                                    val current = undoEntry.value as FieldValue
                                    val redoStack = history.redoStack
                                    // The popped value goes onto the redo stack as a new
                                    // LinkedEntry whose next is the previous redo top, keeping the
                                    // redo stack newest-first.
                                    history.redoStack = LinkedEntry(11, redoStack, current, false)
                                    restored = previous.value as FieldValue
                                }
                            }
                            if (restored != null) {
                                // The field is told about the restored value only when a step back
                                // actually happened.
                                manager.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // The reverse of ordinal 46. The newest redo entry is pushed onto the undo
                    // stack, its text length is added to the stored character count, and its value
                    // is restored. An empty redo stack changes nothing.
                    47 -> {
                        // Redo: move the newest redo entry back onto the undo stack
                        val history = manager.undoManager
                        if (history != null) {
                            var restored: FieldValue? = null
                            val redoEntry = history.redoStack
                            if (redoEntry != null) {
                                history.redoStack = redoEntry.next as LinkedEntry?
                                val current = redoEntry.value as FieldValue
                                val undoStack = history.undoStack
                                // The undo stack grows by one entry whose next is the old top. A
                                // later undo can therefore pop it again.
                                history.undoStack = LinkedEntry(11, undoStack, current, false)
                                val storedCharacters = history.storedCharacters
                                history.storedCharacters = current.styledText.text.length + storedCharacters
                                restored = redoEntry.value as FieldValue
                            }
                            if (restored != null) {
                                manager.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> throw androidx.fragment.app.d0_2()
                }
                Unit
            }
            // Registers a new event observer with captureFirst's lifecycle and returns a
            // DisposeAction built from the owner, the observer and the shared holder.
            12 -> {
                val captureFirst = captureFirst as androidx.lifecycle.f0_2
                val captureSecond = captureSecond as EventTarget
                val captureThird = captureThird as Callback2
                // The holder is created empty here and shared by the observer and the
                // DisposeAction, so both work on the same object.
                val holder = kotlin.jvm.internal.y_2()
                val observer = EventObserver(captureSecond, holder, captureThird, 0)
                captureFirst.lifecycle.a(observer)
                DisposeAction(captureFirst, observer, holder, 0)
            }
            // Attaches a ValueObserver that writes into captureThird. The ObserverDisposal
            // returned with code 6 holds the source and that observer.
            13 -> {
                val captureFirst = captureFirst as androidx.lifecycle.n0_2
                val captureSecond = captureSecond as androidx.lifecycle.f0_2
                val captureThird = captureThird as MutableValue
                val observer = ValueObserver(captureThird)
                captureFirst.d(captureSecond, observer)
                ObserverDisposal(6, captureFirst, observer)
            }
            // Fills the menu scope from the model's components in list order. Actions become
            // items, classifications become items only when a Context is present, and separators
            // become dividers.
            14 -> {
                val captureFirst = captureFirst as MenuModel
                val captureSecond = captureSecond as Context?
                val captureThird = captureThird as MenuSession
                val scope = p1 as MenuScope
                val components = captureFirst.components
                val size = (components as Collection<*>).size
                for (i in 0 until size) {
                    val component = (components as List<*>)[i] as MenuComponent
                    // MenuAction items get an icon only when iconRes is not 0.
                    if (component is MenuAction) {
                        val label = MenuLabel(component, 21)
                        val icon = if (component.iconRes == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, IconLambda(component, 3), true)
                        }
                        // ActionLambda receives the component and the menu session and is used as
                        // the item's click handler.
                        MenuScope.itemDefault(scope, label, icon, ActionLambda(16, component, captureThird), 6)
                    } else if (component is ClassificationAction) {
                        // Without a Context, classification components are skipped entirely, with
                        // no item and no placeholder.
                        if (captureSecond != null) {
                            val index = component.actionIndex
                            val classification: TextClassification = component.classification
                            // A negative actionIndex makes the item from the classification
                            // itself, with its own icon if it has one. Otherwise the RemoteAction
                            // at that index is used.
                            if (index < 0) {
                                val label = MenuLabel(classification, 22)
                                val iconDrawable: Drawable? = classification.icon
                                val icon = if (iconDrawable != null) {
                                    ComposableBlock(-1123224187, IconLambda(iconDrawable, 4), true)
                                } else {
                                    null
                                }
                                MenuScope.itemDefault(
                                    scope,
                                    label,
                                    icon,
                                    ActionLambda(17, captureSecond, classification),
                                    6,
                                )
                            } else {
                                val action = classification.actions[index] as RemoteAction
                                val isFirstAction = index == 0
                                val label = MenuLabel(action, 23)
                                // The action at index 0 always shows an icon. Later actions show
                                // one only when shouldShowIcon returns true.
                                val icon = if (!isFirstAction && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    ComposableBlock(-1261173016, IconLambda(action, 5), true)
                                }
                                MenuScope.itemDefault(scope, label, icon, ClickLambda(action, 22), 6)
                            }
                        }
                    } else if (component is MenuSeparator) {
                        // Separators add the shared DIVIDER entry, so one divider object can
                        // appear several times in the list.
                        scope.entries.add(MenuEntries.DIVIDER)
                    }
                }
                Unit
            }
            // Registers a state registry under a key and returns a DisposeAction for that key and
            // registry.
            15 -> {
                val captureFirst = captureFirst as StateHolder
                val key = captureSecond
                val captureThird = captureThird as StateRegistry
                val registries = captureFirst.registries
                // A key already in the map throws, so each key can be registered only once at a
                // time.
                if (registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Any saved state for the key is dropped before registering, so it is not kept
                // alongside the live registry.
                captureFirst.savedStates.remove(key)
                registries.put(key, captureThird)
                DisposeAction(captureFirst, key, captureThird, 1)
            }
            16 -> {
                val captureFirst = captureFirst as ActionSink
                val captureSecond = captureSecond as EmailEnter
                val captureThird = captureThird as ru.evtatia.sdk.auth.router.auth.c_2
                val result = p1 as ActivityOutcome
                // On RESULT_OK an event carrying the process id is sent. Any other result calls
                // captureThird only when the route is not on the back stack.
                if (result.resultCode == Activity.RESULT_OK) {
                    captureFirst.send(ru.evtatia.sdk.auth.email.enter.c_2(captureSecond.processId))
                } else if (!captureSecond.isAddedToBackStack) {
                    captureThird.a()
                }
                Unit
            }
            // Handles an activity result that must be OK and carry a data Uri. Any other result
            // finishes the captured activity, if there is one.
            17 -> {
                val captureFirst = captureFirst as Activity?
                val captureSecond = captureSecond as MutableValue
                val captureThird = captureThird as ActionSink
                val result = p1 as ActivityOutcome
                val intent: Intent? = result.intent
                val data: Uri? = if (intent != null) intent.data else null
                // An OK result with data but no stored OAuth code does nothing, and it does not
                // finish the activity.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val oauthCode = captureSecond.value as LoginProcessEnterOauthCode?
                    if (oauthCode != null) {
                        captureThird.send(ru.evtatia.sdk.auth.loading.m_2(oauthCode, data))
                        // The stored code is cleared after sending, so a repeated result cannot
                        // send the same code twice.
                        captureSecond.value = null
                    }
                } else if (captureFirst != null) {
                    captureFirst.finish()
                }
                Unit
            }
            // The same result handling as case 16, for the phone route and its own event type.
            18 -> {
                val captureFirst = captureFirst as ActionSink
                val captureSecond = captureSecond as PhoneEnter
                val captureThird = captureThird as ru.evtatia.sdk.auth.router.auth.c_2
                val result = p1 as ActivityOutcome
                if (result.resultCode == Activity.RESULT_OK) {
                    captureFirst.send(ru.evtatia.sdk.auth.phone.enter.h_2(captureSecond.processId))
                } else if (!captureSecond.isAddedToBackStack) {
                    captureThird.a()
                }
                Unit
            }
            // Logs out with the token given as p1, but only when the token is not null and the
            // payment parameters allow one specific payment method type.
            19 -> {
                val captureFirst = captureFirst as PaymentParameters
                val captureSecond = captureSecond as Context
                val captureThird = captureThird as ru.evtatia.sdk.kassa.payments.http.a_2
                val it = p1 as String?
                if (it != null && captureFirst.paymentMethodTypes.contains(PaymentMethodType.YOO_MONEY)) {
                    val applicationContext = captureSecond.applicationContext
                    // The host comes from captureThird.b when captureThird.c is true, and from the
                    // API endpoint in captureThird.a otherwise.
                    val host = if (captureThird.c) {
                        captureThird.b.host
                    } else {
                        captureThird.a.a().evtaTiaApiEndpoint
                    }
                    EvtaTiaAuth.logout(applicationContext, it, host)
                }
                Unit
            }
            // Returns a PairLambda with code 11. It pairs the method with an object built from the
            // runtime scope's state, effect and source outputs and the two captured parameter
            // objects.
            20 -> {
                val method = captureFirst as ru.evtatia.sdk.kassa.payments.metrics.h_2
                val paymentParameters = captureSecond as ru.evtatia.sdk.kassa.payments.paymentAuth.f0_2
                val paymentOptions = captureThird as ru.evtatia.sdk.kassa.payments.paymentAuth.b0_2
                val scope = p1 as RuntimeScope
                PairLambda(
                    11,
                    method,
                    ru.evtatia.sdk.auth.acceptTerms.impl.e_2(
                        scope.showState,
                        scope.showEffect,
                        scope.source,
                        paymentParameters,
                        paymentOptions,
                        11,
                    ),
                )
            }
            // Chooses what to emit into the OutBuilder from the kind of content in the result. Any
            // content other than the two handled kinds throws.
            21 -> {
                val result = captureFirst as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2
                val model = captureSecond as ru.evtatia.sdk.kassa.payments.paymentOptionList.w_2
                val authConfig = captureThird as ru.evtatia.sdk.kassa.payments.paymentOptionList.t_2
                val it = p1 as OutBuilder
                val content = result.a
                if (content is ru.evtatia.sdk.kassa.payments.paymentOptionList.u0_2) {
                    // The content's option list is scanned for any LinkedCard, and the first match
                    // decides the branch.
                    val linkedCard = content.a.firstOrNull { option -> option is LinkedCard }
                    // When there is no linked card, both U and P are called on the builder, U with
                    // a PaymentOptionBlock and P with model.c. With a linked card, the model
                    // handles the result itself.
                    if (linkedCard == null) {
                        ru.evtatia.sdk.kassa.payments.model.mapper.h_2.U(
                            it,
                            PaymentOptionBlock(model, authConfig, result, it, null, 3),
                        )
                        ru.evtatia.sdk.kassa.payments.model.mapper.h_2.P(it, model.c)
                    } else {
                        model.a(it, result)
                    }
                } else {
                    if (content !is ru.evtatia.sdk.kassa.payments.paymentOptionList.p0_2) {
                        throw androidx.fragment.app.d0_2()
                    }
                    ru.evtatia.sdk.kassa.payments.model.mapper.h_2.P(
                        it,
                        ru.evtatia.sdk.kassa.payments.paymentOptionList.a_2(model, it, null, 10),
                    )
                }
                Unit
            }
            // Maps an entry-point state to what the screen shows. Init returns a fixed object,
            // InitialError returns an error model with a message and a retry action, and any other
            // state throws.
            22 -> {
                val resourceMapper = captureFirst as ResourceMapper
                val context = captureSecond as Context
                val actions = captureThird as ActionSink
                val state = p1 as EntryPoint.State
                // The retry action is built on every call, even for Init, where it is not used.
                val retryAction = ru.evtatia.sdk.auth.qrAuth.info.presentation.b_2(actions, 10)
                if (state is EntryPoint.State.Init) {
                    ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.c_2.a
                } else {
                    if (state !is EntryPoint.State.InitialError) {
                        throw androidx.fragment.app.d0_2()
                    }
                    // The failure message comes from the resource mapper, and the action text from
                    // a string resource.
                    val message = resourceMapper.failureMessage(state.failure, null)
                    val actionText = context.getString(R.string.two_fa_technical_error_action)
                    ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.d_2(message, actionText, retryAction)
                }
            }
            // Queues session types and navigates to a route for the first one. captureFirst
            // persists across calls, so leftover types wait for later calls.
            23 -> {
                val captureFirst = captureFirst as MutableList<Any?>
                val captureSecond = captureSecond as Navigator
                val captureThird = captureThird as Function0<*>
                val sessionTypes = p1 as List<*>
                // An empty list means there is nothing to confirm, and only captureThird is
                // invoked.
                if (sessionTypes.isNotEmpty()) {
                    captureFirst.addAll(sessionTypes)
                    // The list was just added, so this removal always finds an element. For
                    // example, [A, B, C] on an empty queue gives sessionType A and arg B, and
                    // leaves [C] queued.
                    val sessionType = if (captureFirst.isNotEmpty()) {
                        captureFirst.removeAt(0) as SessionType?
                    } else {
                        SessionType.UNKNOWN_ENUM
                    }
                    // With a single queued type, arg falls back to UNKNOWN_ENUM.
                    val arg = if (captureFirst.isNotEmpty()) {
                        captureFirst.removeAt(0) as SessionType
                    } else {
                        SessionType.UNKNOWN_ENUM
                    }
                    // A null session type gives mapping -1, which falls into the throwing branch
                    // below.
                    val mapping = if (sessionType == null) {
                        -1
                    } else {
                        ru.evtatia.sdk.two_fa.g_2.`$SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType`[sessionType.ordinal]
                    }
                    // Only mappings 1, 2 and 3 have routes. Any other session type throws
                    // IllegalArgumentException.
                    val route: Any = when (mapping) {
                        1 -> Route.SmsConfirm
                        2 -> Route.EmailConfirm
                        3 -> Route.PhoneCall(arg)
                        else -> throw IllegalArgumentException("this SessionType not supported")
                    }
                    captureSecond.navigate(route, ru.evtatia.sdk.auth.qrAuth.navigation.a_2(captureSecond, 1))
                } else {
                    captureThird.invoke()
                }
                Unit
            }
            // Adds the back-stack entry to the snapshot list and returns a DisposeAction holding
            // the navigator state, the entry and the list.
            24 -> {
                val sequence = captureFirst as SnapshotList
                val sequenceEntry = captureSecond as BackStackEntry
                val callback = captureThird as NavigatorState
                sequence.add(sequenceEntry)
                DisposeAction(callback, sequenceEntry, sequence, 2)
            }
            // Handles a pointer event for the selection manager held in captureFirst.d. If the
            // press is handled, the event is consumed and captureThird.a is set to true.
            25 -> {
                val captureFirst = captureFirst as com.google.gson.internal.c_2
                val captureSecond = captureSecond as ErrorCallback
                val captureThird = captureThird as kotlin.jvm.internal.u_2
                val event = p1 as PointerEvent
                val position = event.position
                val manager = captureFirst.d as SelectionManager

                var processed = false
                val fieldState = manager.state
                // All four conditions must hold: the manager is enabled, the text is non-empty,
                // the field state exists, and it has a layout result. Otherwise the event is left
                // unconsumed and the flag is not changed.
                if (manager.isEnabled() &&
                    manager.value().styledText.text.length != 0 &&
                    fieldState != null &&
                    fieldState.layoutResult() != null) {
                    captureFirst.h(manager.value(), position, false, captureSecond)
                    processed = true
                }

                if (processed) {
                    event.consume()
                    captureThird.a = true
                }
                Unit
            }
            // Builds the text context menu in a fixed order: separator, cut, copy, paste, select
            // all, autofill, separator. Each item is added only when its condition holds.
            26 -> {
                val state = captureFirst as SelectionManager
                val scope = captureSecond as TaskScope
                val context = captureThird as Context
                val builder = p1 as MenuBuilder
                val items = builder.items
                // The same separator object is added at the start and at the end.
                val separator = MenuSeparator.INSTANCE
                builder.items.add(separator)

                // Cut needs a non-empty selection, an editable field, a clipboard, and a
                // transformation that is not a password transformation.
                val canCut = !TextSpan.collapsed(state.value().selection) &&
                    state.isEditable() &&
                    state.transformation !is PasswordTransformation &&
                    state.clipboard != null
                val cutBlock = SelectionActionBlock(state, null, 1)
                val cutLauncher = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(scope, cutBlock)
                val cutResources: Resources = context.resources
                // The action objects are built even when their item is not added. Only the checks
                // below decide what appears.
                val cutAction = ru.evtatia.sdk.kassa.payments.unbind.di.a_2(12, cutLauncher, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    items.add(MenuAction(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutAction))
                }

                // Copy uses the same checks as cut except editability, so a read-only field can
                // still copy.
                val canCopy = !TextSpan.collapsed(state.value().selection) &&
                    state.transformation !is PasswordTransformation &&
                    state.clipboard != null
                val copyBlock = SelectionActionBlock(state, null, 2)
                val copyLauncher = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(scope, copyBlock)
                val copyResources: Resources = context.resources
                val copyAction = ru.evtatia.sdk.kassa.payments.unbind.di.a_2(12, copyLauncher, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(MenuAction(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyAction))
                }

                // Paste needs an editable field, clipboard text, and a clipboard. The selection
                // does not matter.
                val canPaste = state.isEditable() &&
                    (state.hasClipboardText.value as Boolean) &&
                    state.clipboard != null
                val pasteBlock = SelectionActionBlock(state, null, 3)
                val pasteLauncher = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(scope, pasteBlock)
                val pasteResources: Resources = context.resources
                val pasteAction = ru.evtatia.sdk.kassa.payments.unbind.di.a_2(12, pasteLauncher, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(MenuAction(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteAction))
                }

                // Select all is offered unless the selection already spans the whole text. For
                // "hello" with selection 0 to 5 the lengths are both 5, so the item is hidden.
                val canSelectAll = TextSpan.length(state.value().selection) != state.value().styledText.text.length
                val selectAllFirst = SelectionAction(state, 0)
                val selectAllSecond = SelectionAction(state, 1)
                val selectAllResources: Resources = context.resources
                // Select all is the only action that passes a second action object,
                // selectAllFirst, to the menu action.
                val selectAllAction = ru.evtatia.sdk.kassa.payments.unbind.di.a_2(12, selectAllSecond, selectAllFirst)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(
                        MenuAction(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction)
                    )
                }

                // Autofill is offered only in an editable field with a collapsed selection, and it
                // has no icon, since its drawable argument is 0.
                val canAutofill = state.isEditable() && TextSpan.collapsed(state.value().selection)
                val autofillBlock = SelectionAction(state, 2)
                val autofillResources: Resources = context.resources
                val autofillAction = ru.evtatia.sdk.kassa.payments.unbind.di.a_2(12, autofillBlock, null)
                if (canAutofill) {
                    val label = autofillResources.getString(android.R.string.autofill)
                    items.add(MenuAction(MenuKeys.AUTOFILL, label, 0, autofillAction))
                }
                items.add(separator)
                Unit
            }
            else -> {
                // Binds the picker scope to the model's state, then corrects an invalid value. If
                // the model resolves the current value to something else, the new value is written
                // to both states and the menu is collapsed and dismissed.
                val captureFirst = captureFirst as PickerModel
                val captureSecond = captureSecond as PickerField
                val captureThird = captureThird as kotlin.jvm.internal.u_2
                val scope = p1 as PickerScope
                PickerSupport.bind(scope, captureFirst.state)
                val valueState = scope.value
                // resolve maps the scope's current value to one the model accepts. Equal values
                // mean there is nothing to correct.
                val resolved = PickerModel.resolve(captureFirst, valueState.value)
                if (resolved != valueState.value) {
                    captureFirst.state.valueState.value = resolved
                    captureSecond.valueState.value = resolved
                    scope.expanded.value = false
                    scope.onDismiss.invoke()
                    // captureThird.a is set to true only when a correction happened, so the caller
                    // can tell the value was changed here.
                    captureThird.a = true
                }
                Unit
            }
        }
    }
}

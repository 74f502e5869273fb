/*
 * Tracks a draggable's anchors, its offset and the value it rests on, and decides where a drag
 * should settle. Drags go through anchoredDrag or anchoredDragTo. Each takes the mutex at the
 * given priority, and once the block ends or fails it settles on the closest anchor if the offset
 * lies within 0.5 of it and confirmValueChange agrees. computeTarget picks the next value from
 * offset, velocity and the two thresholds. The offset stays NaN until first set: requireOffset
 * rejects that state, while newOffsetForDelta treats it as zero.
 */
package app.drag

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.gesture.DragStateAdapter
import app.ui.AnchoredDragBlock
import app.ui.AnimationConfig
import app.ui.PositionalThreshold
import app.ui.SheetValue
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2

/**
 * Holds the anchors, offset and current value of a draggable that settles on anchor positions.
 */
class AnchoredDragState(
    initialValue: SheetValue,
    val positionalThreshold: PositionalThreshold,
    val velocityThreshold: () -> Float,
    val animationSpec: AnimationConfig,
    val confirmValueChange: (Any?) -> Boolean
) {
    val mutex = DragMutex()
    val draggableState = DragStateAdapter(this)
    val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)
    val targetValueState: State<Any?> = derivedStateOf(StateCalculation(this, 0))
    val closestValueState: State<Any?> = derivedStateOf(StateCalculation(this, 1))
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

    init {
        derivedStateOf(d1.e_2.g as SnapshotMutationPolicy<Any?>, StateCalculation(this, 2))
    }

    val lastVelocityState: MutableFloatState = mutableFloatStateOf(0.0f)
    val dragTargetState: MutableState<Any?> = mutableStateOf(null)
    val anchorsState: MutableState<DragAnchors> = mutableStateOf(DragAnchors(emptyMap()))
    val dragScope = DragScopeImpl(this)

    suspend fun anchoredDragTo(targetValue: Any?, priority: MutatePriority, block: Function3<Any?, Any?, Any?, Any?>) {
        // A value with no anchor position can't be dragged to, so it is simply adopted as the
        // current value, without moving the offset or taking the mutex.
        if (!currentAnchors().positions.containsKey(targetValue)) {
            updateCurrentValue(targetValue)
            return
        }
        try {
            val dragBlock = AnchoredDragBlock(this, targetValue, block, null, 1)
            coroutineScope(MutexBlock(priority, mutex, dragBlock, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            // This runs in finally, so the drag target is cleared and settling is attempted even
            // when the block throws or the coroutine is cancelled.
            updateDragTarget(null)
            // Settle on the closest anchor once the offset has reached it.
            val closest = currentAnchors().closestAnchor(offsetState.floatValue)
            if (closest != null && abs(offsetState.floatValue - currentAnchors().positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                updateCurrentValue(closest)
            }
        }
    }

    suspend fun anchoredDrag(priority: MutatePriority, block: DragAction) {
        try {
            val dragBlock = DragBlock(this, block, null, 0)
            coroutineScope(MutexBlock(priority, mutex, dragBlock, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            // Settle on the closest anchor once the offset has reached it.
            val closest = currentAnchors().closestAnchor(offsetState.floatValue)
            if (closest != null && abs(offsetState.floatValue - currentAnchors().positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                updateCurrentValue(closest)
            }
        }
    }

    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = currentAnchors()
        val currentAnchorPosition = anchors.positionOf(currentValue)
        val velocityThresholdPx = velocityThreshold()
        // Nothing moves when the offset already sits on the current anchor or when the current
        // value has no position (NaN).
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            if (currentAnchorPosition < offset) {
                // A fling at or beyond the velocity threshold jumps straight to the next anchor in
                // that direction; the !! needs such an anchor to exist.
                if (velocity >= velocityThresholdPx) {
                    return anchors.closestAnchorInDirection(offset, true)!!
                }
                val upper = anchors.closestAnchorInDirection(offset, true)!!
                // Example: with the current anchor at 0, the upper anchor at 100 and a
                // positionalThreshold giving 50 for a distance of 100, the threshold is 50, so
                // offset 60 returns upper while offset 40 falls through to currentValue.
                val threshold = abs(abs(positionalThreshold(abs(anchors.positionOf(upper) - currentAnchorPosition))) + currentAnchorPosition)
                if (!(offset < threshold)) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThresholdPx) {
                    return anchors.closestAnchorInDirection(offset, false)!!
                }
                val lower = anchors.closestAnchorInDirection(offset, false)!!
                // Example: with the current anchor at 100, the lower anchor at 0 and a
                // positionalThreshold giving 50, the threshold is 50; a positive offset of 40
                // returns lower, while 70 keeps currentValue. Negative offsets are compared by
                // magnitude instead.
                val threshold = abs(currentAnchorPosition - abs(positionalThreshold(abs(currentAnchorPosition - anchors.positionOf(lower)))))
                if (if (offset < 0.0f) !(abs(offset) < threshold) else !(offset > threshold)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    fun currentAnchors(): DragAnchors {
        return anchorsState.value
    }

    fun newOffsetForDelta(delta: Float): Float {
        // A NaN offset counts as zero, so a first delta of 12 gives 12 before h_2.z is applied
        // with the smallest and largest anchor positions; with no anchors the maximum passed is
        // NaN.
        val offset = (if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue) + delta
        val min = currentAnchors().minAnchor()
        val max = currentAnchors().positions.values.maxOrNull()
        return h_2.z(offset, min, max ?: Float.NaN)
    }

    fun requireOffset(): Float {
        if (offsetState.floatValue.isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offsetState.floatValue
    }

    fun updateCurrentValue(value: Any?) {
        currentValueState.value = value
    }

    fun updateDragTarget(value: Any?) {
        dragTargetState.value = value
    }
}

/*
 * Records pointer events and drag velocity for one owner along its orientation owner.q. reset,
 * down and startFling each refill their own cached event object and publish it as lastEvent, so
 * after the first call no new event is allocated. beginDrag must run before trackVelocity, because
 * it creates the velocity tracker, zeroes accumulatedOffset and clears the delta buffer.
 * trackVelocity then folds changes of the value read from t2.l_2.w(owner) into accumulatedOffset,
 * feeds the tracker and posts the average of the last three large deltas to the owner as c0_2.
 */
package app.dispatch

import app.dispatch.c0_2
import app.dispatch.d0_2
import app.dispatch.g1_2
import app.dispatch.g2_2
import app.dispatch.h1_2
import app.dispatch.i1_2
import app.dispatch.j1_2
import app.dispatch.k1_2
import app.dispatch.n1_2
import app.dispatch.w0_2
import app.dispatch.y3_2
import app.dispatch.z0_2

/**
 * This is used to track the position of drags and flings across multiple passes of
 * event tracking.
 */
class GestureTracker(val owner: w0_2) {
    var resetEvent: h1_2? = null
    var cachedEvent: k1_2? = null
    var moveEvent: j1_2? = null
    var downEvent: i1_2? = null
    var lastEvent: ba.a_2? = null
    /**
     * Created once by beginDrag with argument 5 and reused afterwards; before that,
     * getVelocityTracker throws IllegalArgumentException.
     */
    var tracker: l8.c_2? = null
    var axisState: y3_2? = null

    // Packed unspecified offset: both components are NaN.
    var lastPosition: Long = 9205357640488583168L
    val pointerSamples: n1_2

    /**
     * Ring buffer of the last three deltas; their average is sent to the owner.
     */
    val recentDeltas: n1_2
    /**
     * Running total kept by trackVelocity, zeroed by beginDrag before its first sample.
     */
    var accumulatedOffset: Long

    init {
        val samples = n1_2('\u0000', 0)
        samples.c = t.d0_2()
        pointerSamples = samples
        val deltas = n1_2('\u0000', 1)
        deltas.c = t.y_2()
        recentDeltas = deltas
        accumulatedOffset = 0L
    }

    fun startFling(change: k2.b_2, position: Long, offset: Long = 0L) {
        val owner = owner
        var event = moveEvent
        if (event == null) {
            event = j1_2()
            event.b = null
            event.c = Long.MAX_VALUE
            event.d = false
            moveEvent = event
        }
        event.b = change
        event.c = position
        val state = axisState
        if (state == null) {
            axisState = y3_2(owner.q)
        } else {
            state.c = owner.q
            state.b = offset
        }
        event.d = false
        lastEvent = event
    }

    fun reset() {
        var event = resetEvent
        if (event == null) {
            val initial = g1_2.NotInitialized
            event = h1_2()
            event.b = initial
            event.c = false
            resetEvent = event
        }
        event.b = g1_2.NotInitialized
        event.c = false
        lastEvent = event
    }

    fun down(change: k2.b_2, position: Long, state: y3_2) {
        var event = downEvent
        if (event == null) {
            event = i1_2()
            event.b = null
            event.c = Long.MAX_VALUE
            downEvent = event
        }
        event.b = change
        event.c = position
        // Clears b on the passed state, the same field startFling writes its offset into.
        state.b = 0L
        lastEvent = event
    }

    fun getVelocityTracker(): l8.c_2 {
        return tracker ?: throw IllegalArgumentException("Velocity Tracker not initialized.")
    }

    fun trackVelocity(adjustedDown: k2.b_2, pointerId: k2.a_2, position: Long) {
        val owner = owner
        val current = t2.l_2.w(owner).A(0L)
        // Accumulation is skipped while lastPosition still holds the unspecified value set at
        // construction, and when the a2.b_2.b check of current against lastPosition holds.
        if (!a2.b_2.b(lastPosition, 9205357640488583168L) && !a2.b_2.b(current, lastPosition)) {
            val delta = a2.b_2.d(current, lastPosition)
            accumulatedOffset = a2.b_2.e(accumulatedOffset, delta)
        }
        lastPosition = current
        val orientation = owner.q
        z0_2.a
        // Only the main-axis component of the packed delta counts.
        val component = if (orientation == g2_2.Vertical) position and 0xffffffffL else position shr 32
        // Example: for a Vertical owner the low 32 bits hold the component, so a delta of -1.5 is
        // ignored and -3.0 passes, since abs removes the sign.
        if (Math.abs(Float.fromBits(component.toInt())) > 2.0f) {
            f7.v_2.t(getVelocityTracker(), adjustedDown, owner.q, pointerId, pointerSamples, accumulatedOffset)
            val buffer = recentDeltas
            val internalBuffer = buffer.c as t.y_2
            val size = internalBuffer.b
            // Below three entries the position is appended; from then on b is a write cursor, so
            // with A, B, C stored and cursor 0, the next D replaces A and moves the cursor to 1.
            if (size == 3) {
                val index = buffer.b
                buffer.b = index + 1
                if (index < 0 || index >= size) {
                    u.a_2.d("Index must be between 0 and size")
                    throw NullPointerException()
                }
                internalBuffer.a[index] = position
            } else {
                internalBuffer.a(position)
            }
            // Wraps the cursor after slot 2 so overwriting cycles through the three slots.
            if (buffer.b == 3) {
                buffer.b = 0
            }
            // Averages each packed half separately over 1 to 3 entries; count is at least 1
            // because an entry was just stored. Example: (2,0) and (4,2) give (3,1).
            val values = internalBuffer.a
            val count = internalBuffer.b
            var sumX = 0f
            for (index in 0 until count) {
                sumX += Float.fromBits((values[index] shr 32).toInt())
            }
            val averageX = sumX / count
            var sumY = 0f
            for (index in 0 until count) {
                sumY += Float.fromBits((values[index] and 0xffffffffL).toInt())
            }
            val averageY = sumY / internalBuffer.b
            val velocity = (averageX.toRawBits().toLong() shl 32) or (averageY.toRawBits().toLong() and 0xffffffffL)
            owner.X0(c0_2(true, velocity))
        }
    }

    fun beginDrag(
        adjustedDown: k2.b_2,
        pointerId: k2.b_2,
        position: k2.a_2,
        mainAxisPosition: Long
    ) {
        if (tracker == null) {
            tracker = l8.c_2(5)
        }
        // Zeroed before the first sample so offset gathered before this call is not passed with
        // it.
        accumulatedOffset = 0L
        val velocityTracker = getVelocityTracker()
        val owner = owner
        f7.v_2.t(velocityTracker, adjustedDown, owner.q, position, pointerSamples, accumulatedOffset)
        val canDrag = a2.b_2.d(f7.v_2.L(pointerId, owner.q, position), mainAxisPosition)
        // Only when owner.r accepts n2.g0_2(1) are the reference position recorded and d0_2 sent;
        // otherwise lastPosition keeps its older value.
        if (owner.r.invoke(n2.g0_2(1)) as Boolean) {
            lastPosition = t2.l_2.w(owner).A(0L)
            owner.X0(d0_2(canDrag))
        }
        // Cursor and size are cleared whatever owner.r returned, so averaging restarts from the
        // first delta of this drag.
        val buffer = recentDeltas
        buffer.b = 0
        (buffer.c as t.y_2).b = 0
    }
}

/*
 * Records one pointer's touch path. The constructor stores an absolute first sample from the event
 * at actionIndex, and each later sample is stored as a delta from the previous accepted one.
 * addMoveEvent feeds a move event's history and its current position through addSample, which
 * ignores input once the tracker is closed or full.
 */
package ru.fp.sdk.corext

import android.view.MotionEvent
import java.util.ArrayList
import java.util.UUID

data class TouchTracker(
    val pointerId: Int,
    val event: MotionEvent,
    val actionIndex: Int,
    val closed: Boolean
) {
    /**
     * Counts samples rejected because 500 entries were already stored.
     */
    var overflowCount: Int = 0
    val samples = ArrayList<Any>()

    /**
     * Absolute values of the last accepted sample, used as the base for the next delta.
     */
    var lastTime = 0L
    var lastX = 0f
    var lastY = 0f
    var lastPressure = 0f
    var lastSize = 0f

    init {
        val time = event.eventTime
        val x = event.getX(actionIndex)
        val y = event.getY(actionIndex)
        val pressure = event.getPressure(actionIndex)
        val size = event.getSize(actionIndex)

        lastTime = time
        lastX = x
        lastY = y
        lastPressure = pressure
        lastSize = size

        samples.add(TouchSample(x, y, pressure, size, time))
    }

    fun addSample(x: Float, y: Float, pressure: Float, size: Float, timeMs: Long) {
        // closed is fixed at construction, so a closed tracker keeps only its first sample.
        if (closed) return

        // The first sample counts toward the 500, which leaves room for 499 deltas.
        if (samples.size >= 500) {
            overflowCount += 1
            return
        }

        // For example, last (10, 20) at 100 ms and new (13, 20) at 116 ms give dt 16 and dx 3, and
        // dy is stored as null.
        val dt = timeMs - lastTime
        val dx = x - lastX
        val dy = y - lastY
        val dp = pressure - lastPressure
        val dsize = size - lastSize

        lastTime = timeMs
        lastX = x
        lastY = y
        lastPressure = pressure
        lastSize = size

        // Unchanged components are stored as null.
        samples.add(
            TouchDelta(
                dt,
                if (dx == 0f) null else dx,
                if (dy == 0f) null else dy,
                if (dp == 0f) null else dp,
                if (dsize == 0f) null else dsize
            )
        )
    }

    fun addMoveEvent(event: MotionEvent, pointerIndex: Int) {
        if (event.actionMasked != MotionEvent.ACTION_MOVE) return

        val historicalCount = event.historySize
        // History runs oldest first, so the deltas follow time order and end with the current
        // position.
        for (i in 0 until historicalCount) {
            val time = event.getHistoricalEventTime(i)
            val x = event.getHistoricalX(pointerIndex, i)
            val y = event.getHistoricalY(pointerIndex, i)
            val pressure = event.getHistoricalPressure(pointerIndex, i)
            val size = event.getHistoricalSize(pointerIndex, i)
            addSample(x, y, pressure, size, time)
        }

        addSample(
            x = event.getX(pointerIndex),
            y = event.getY(pointerIndex),
            pressure = event.getPressure(pointerIndex),
            size = event.getSize(pointerIndex),
            timeMs = event.eventTime
        )
    }

    override fun toString(): String = UUID.randomUUID().toString()
}

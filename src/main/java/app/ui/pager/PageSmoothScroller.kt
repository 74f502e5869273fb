/*
 * Tunes smooth scrolling toward a snap target for one of two snap helpers, picked by mode. Mode 0
 * uses a fixed speed, caps the linear time and treats host as a Rule. Any other mode takes its
 * speed from the GravitySnapHelper's maxFlingScale. Once the target view is found, both modes ask
 * the host for the distance to the final snap position and hand the scroller a decelerating action
 * with that distance and a stretched duration.
 */
package app.ui.pager

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import app.spay.GravitySnapHelper
import scrolling.ScrollAction

class PageSmoothScroller : ScrollerBase {
    val mode: Int
    /**
     * Must be a Rule for mode 0 and a GravitySnapHelper otherwise, or the casts throw.
     */
    val host: SnapHelperBase

    constructor(host: SnapHelperBase, context: Context, mode: Int): super(context)
    {
        this.host = host
        this.mode = mode
    }
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (mode) {
            // Milliseconds per pixel: at 400 dpi this is 100 / 400 = 0.25.
            0 -> 100.0f / displayMetrics.densityDpi
            else -> ((host as GravitySnapHelper).maxFlingScale / displayMetrics.densityDpi).toFloat()
        }
    }
    public override fun calculateTimeForScrolling(i: Int): Int {
        return when (mode) {
            // Caps the linear time at 100 ms whatever the distance.
            0 -> Math.min(100, super.calculateTimeForScrolling(i))
            else -> super.calculateTimeForScrolling(i)
        }
    }
    public override fun onTargetFound(view: View, state: ScrollState, action: ScrollAction) {
        when (mode) {
            0 -> {
                val r = host as Rule
                val offsets = r.calculateDistanceToFinalSnap(r.recyclerView.getLayoutManager(), view)
                // Because the time is capped at 100 ms, mode 0 durations never exceed ceil(100 /
                // 0.3356) = 298 ms.
                val i = offsets[0]
                val i1 = offsets[1]
                // Stretches the linear scroll time to a decelerating duration.
                var i2 = Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(i), Math.abs(i1))) / 0.3356).toInt()
                // A zero duration leaves the action unchanged, so no snap motion is requested.
                if (i2 > 0) {
                    action.dx = i
                    action.dy = i1
                    action.duration = i2
                    action.interpolator = decelerateInterpolator
                    action.changed = true
                }
            }
            else -> {
                val r = host as GravitySnapHelper
                // With no attached recycler view or layout manager, the action is left unchanged.
                if (r.recyclerView != null && r.recyclerView!!.layoutManager != null) {
                    val r1 = r.recyclerView!!
                    val layoutManager = r1.layoutManager!!
                    val offsets = r.calculateDistanceToFinalSnap(layoutManager, view)
                    val i = offsets[0]
                    val i1 = offsets[1]
                    var i2 = Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(i), Math.abs(i1))) / 0.3356).toInt()
                    if (i2 > 0) {
                        action.dx = i
                        action.dy = i1
                        action.duration = i2
                        action.interpolator = decelerateInterpolator
                        action.changed = true
                    }
                }
            }
        }
    }
}

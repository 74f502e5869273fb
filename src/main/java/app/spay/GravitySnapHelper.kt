/*
 * Picks the RecyclerView child to snap to and the pixel offset that lines it up with the start,
 * end, top, bottom or center chosen by gravity. Attaching through a() registers flingListener and
 * caches the layout direction. After that, d() and e() find the snap view and b() measures how far
 * it sits from the snap line. findCenterView does the search, and findSnapView wraps it and
 * records the child's adapter position in snapPosition. On a fling, e() turns velocity into an
 * item count via estimateSnapDistance and clamps the result to the adapter range, with orientation
 * helpers cached per layout manager in two pairs of fields.
 */
package app.spay

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * Snap helper that snaps to the child at the edge or the center selected by [gravity].
 */
public class GravitySnapHelper(val callback: IndexCallback?) : c6.u1_2() {
    /**
     * Holds an android.view.Gravity value: CENTER, TOP, BOTTOM, START or END.
     */
    public val gravity: Int

    public val maxFlingScale: Float = 100f

    // -1 for both limits leaves the fling distance unbounded
    public val maxFlingSize: Int = -1

    /**
     * When not -1, estimateSnapDistance bounds the fling to this fraction of the RecyclerView
     * height (if startHelper exists) or width (else if endHelper exists), taking precedence over
     * maxFlingSize.
     */
    public val maxFlingSizeFraction: Float = -1f

    /**
     * Added to the RecyclerView in a() through j and removed from the previous one's w0 on the
     * next attach, so only the current RecyclerView holds it.
     */
    public val flingListener: c6.v_2 = c6.v_2(this, 1)

    /**
     * The RecyclerView being helped.
     */
    public var recyclerView: RecyclerView? = null
    /**
     * startHelper is filled by getVerticalHelper (axis argument 1) and endHelper by
     * getHorizontalHelper (axis 0); estimateSnapDistance checks which one exists to choose height
     * or width for the fling bound.
     */
    public var startHelper: c6.k0_2? = null
    public var endHelper: c6.k0_2? = null
    /**
     * Separate caches used by b() for CENTER and by e(); each is rebuilt when its b no longer
     * refers to the layout manager passed in.
     */
    public var horizontalHelper: c6.k0_2? = null
    public var verticalHelper: c6.k0_2? = null
    /**
     * Set in a() from the default Locale's layout direction, not the view's, and only when gravity
     * is START or END; otherwise it keeps its last value, false at first.
     */
    public var isRtl = false
    public var snapping = false
    /**
     * Adapter position of the view last found by findSnapView, or RecyclerView.NO_POSITION when
     * none was found.
     */
    public var snapPosition = 0

    init {
        // gravity is a val, so the START set here holds for the helper's whole life.
        gravity = Gravity.START
    }

    /**
     * Moves the helper to a new RecyclerView: detaches flingListener from the old one, clears the
     * new one's onFlingListener before super.a runs and registers flingListener with j. Passing
     * null detaches from the old view and leaves recyclerView null.
     */
    override fun a(recyclerView: RecyclerView?) {
        val recyclerView1 = this.recyclerView
        recyclerView1?.w0?.remove(flingListener)
        recyclerView?.setOnFlingListener(null)
        if (gravity == Gravity.START || gravity == Gravity.END) {
            isRtl =
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        }

        recyclerView?.j(flingListener)
        this.recyclerView = recyclerView
        super.a(recyclerView)
    }

    /**
     * Returns the [x, y] pixel offset that brings targetView to the snap line; an axis the layout
     * manager does not report through d() or e() stays 0, and a manager that is not a
     * LinearLayoutManager gets [0, 0] unless gravity is CENTER.
     */
    override fun b(
        layoutManager: c6.z0_2,
        targetView: View
    ): IntArray {
        val out: IntArray
        var helper: c6.k0_2?
        if (gravity == Gravity.CENTER) {
            out = IntArray(2)
            if (layoutManager.d()) {
                if (horizontalHelper == null || horizontalHelper!!.b !== layoutManager) {
                    horizontalHelper = c6.k0_2(layoutManager, 0)
                }
                helper = horizontalHelper
                val helperStart = helper!!.g(targetView)
                // Child center minus parent center: with g = 100, e = 200, m = 0 and n = 1000,
                // out[0] = 200 - 500 = -300.
                val centerChildView = helperStart + helper.e(targetView) / 2
                val parentCenter = helper.m() + helper.n() / 2
                out[0] = centerChildView - parentCenter
            } else {
                out[0] = 0
            }
            if (layoutManager.e()) {
                if (verticalHelper == null || verticalHelper!!.b !== layoutManager) {
                    verticalHelper = c6.k0_2(layoutManager, 1)
                }
                helper = verticalHelper
                val childCenter = helper!!.g(targetView) +
                        helper.e(targetView) / 2
                val parentCenter = helper.m() + helper.n() / 2
                out[1] = childCenter - parentCenter
            } else {
                out[1] = 0
            }
            return out
        }
        out = IntArray(2)
        val delegate: c6.l0_2
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.d()) {
                // In RTL, END takes the same g-based branch that START takes in LTR.
                if (isRtl && gravity == Gravity.END || !isRtl && gravity == Gravity.START) {
                    // START
                    delegate = getHorizontalHelper(layoutManager)!!
                    val distance = delegate.g(targetView)
                    val manager = delegate.b as c6.z0_2
                    // Past half of C() the result switches sign: with C() = 1080, a distance of
                    // 600 gives 600 - 1080 = -480, while 300 stays 300.
                    out[0] = if (distance >= manager.C() / 2) {
                        distance - manager.C()
                    } else {
                        distance
                    }
                } else {
                    // END
                    delegate = getHorizontalHelper(layoutManager)!!
                    val distance = delegate.d(targetView)
                    val manager = delegate.b as c6.z0_2
                    // The threshold is n minus half the gap between n and i(): with n = 1080 and
                    // i() = 1000 it is 1040, so d = 1050 gives -30 and d = 900 gives 900 - 1000 =
                    // -100.
                    out[0] = if (distance >= manager.n - (
                                manager.n -
                                        delegate.i()
                                ) / 2
                    ) {
                        delegate.d(targetView) - manager.n
                    } else {
                        distance - delegate.i()
                    }
                }
            } else if (layoutManager.e()) {
                // Only TOP measures from g; every other gravity, START and END included, takes the
                // BOTTOM branch on a vertical list.
                if (gravity == Gravity.TOP) {
                    delegate = getVerticalHelper(layoutManager)!!
                    val distance = delegate.g(targetView)
                    val manager = delegate.b as c6.z0_2
                    // Same half-extent rule as the horizontal START case, using E() in place of
                    // C().
                    out[1] = if (distance >= manager.E() / 2) {
                        distance - manager.E()
                    } else {
                        distance
                    }
                } else {
                    // BOTTOM
                    delegate = getVerticalHelper(layoutManager)!!
                    val distance = delegate.d(targetView)
                    val manager = delegate.b as c6.z0_2
                    out[1] = if (distance >= manager.o - (
                                manager.o -
                                        delegate.i()
                                ) / 2
                    ) {
                        delegate.d(targetView) - manager.o
                    } else {
                        distance - delegate.i()
                    }
                }
            }
        }
        return out
    }

    /**
     * Needs the attached RecyclerView for its Context, so it yields null until a() has run with a
     * non-null view.
     */
    override fun c(layoutManager: c6.z0_2): c6.h0_2? {
        return if (layoutManager is c6.l1_2 &&
            recyclerView != null
        ) {
            c6.m0_2(this, recyclerView!!.context, 1)
        } else {
            null
        }
    }

    /**
     * Searches with where = true, so it returns null when the list already shows its end item at
     * the snap edge, and it updates snapPosition as a side effect.
     */
    override fun d(layoutManager: c6.z0_2): View? {
        val child = findSnapView(layoutManager, true)
        return child
    }

    /**
     * Returns the adapter position to settle on after a fling, or NO_POSITION when there are no
     * items, no snap view, no position for it, no vector toward the last item, or the estimated
     * jump rounds to 0.
     */
    override fun e(
        layoutManager: c6.z0_2,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is c6.l1_2) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.z()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val startView = findSnapView(layoutManager, true) ?: return RecyclerView.NO_POSITION
        val currentPosition = c6.z0_2.F(startView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        val vectorProvider = layoutManager as c6.l1_2
        // A negative component of the vector toward the last item flips the sign of the estimated
        // jump on that axis.
        val vectorForEnd = vectorProvider.a(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }
        var distanceToStart = 0
        var distanceToEnd = 0
        val outVelocity: Int
        if (layoutManager.d()) {
            if (horizontalHelper == null || horizontalHelper!!.b !== layoutManager) {
                horizontalHelper = c6.k0_2(layoutManager, 0)
            }
            distanceToStart = estimateSnapDistance(layoutManager, horizontalHelper!!, velocityX, 0)
            if (vectorForEnd.x < 0) {
                distanceToStart = -distanceToStart
            }
        }
        if (layoutManager.e()) {
            if (verticalHelper == null || verticalHelper!!.b !== layoutManager) {
                verticalHelper = c6.k0_2(layoutManager, 1)
            }
            distanceToEnd = estimateSnapDistance(layoutManager, verticalHelper!!, 0, velocityY)
            if (vectorForEnd.y < 0) {
                distanceToEnd = -distanceToEnd
            }
        }
        // When both axes are reported, the vertical estimate wins.
        outVelocity = if (layoutManager.e()) distanceToEnd else distanceToStart
        if (outVelocity == 0) {
            return RecyclerView.NO_POSITION
        }
        // Clamped to the adapter range: current 3 with a jump of 5 and 6 items gives 8, returned
        // as 5; a jump of -5 from 1 gives 0.
        val direction = currentPosition + outVelocity
        return when {
            direction < 0 -> {
                0
            }
            direction >= itemCount -> {
                itemCount - 1
            }
            else -> {
                direction
            }
        }
    }

    /**
     * Returns the child closest to the snap point of [gravity] on the axis of [helper].
     *
     * When [where] is true, returns null if the list already shows its first or last item at the
     * edge the helper snaps to.
     */
    public fun findCenterView(
        layoutManager: c6.z0_2,
        helper: c6.l0_2,
        gravity: Int,
        where: Boolean
    ): View? {
        if (layoutManager.v() == 0) {
            return null
        }
        if (layoutManager is LinearLayoutManager) {
            if (where) {
                val manager = layoutManager
                val reverseLayout = manager.t
                // The edge check reads the class gravity and the reverse flag t, not the gravity
                // argument. START-like cases test only the last item, CENTER tests both ends, and
                // all other cases test only the first.
                if (reverseLayout == false && this.gravity == Gravity.START || //Start
                    reverseLayout && this.gravity == Gravity.END || //Reversed End
                    reverseLayout == false && this.gravity == Gravity.TOP || //Top
                    reverseLayout && this.gravity == Gravity.BOTTOM //Reversed Bottom
                ) {
                    val lastView = manager.N0(manager.v() - 1, -1, true, false)
                    val lastChildAdapterPosition = if (lastView != null) {
                        c6.z0_2.F(lastView)
                    } else {
                        RecyclerView.NO_POSITION
                    }
                    if (lastChildAdapterPosition == manager.z() - 1) {
                        return null
                    }
                } else if (this.gravity == Gravity.CENTER) {
                    val firstView = manager.N0(0, manager.v(), true, false)
                    val firstChildAdapterPosition = if (firstView == null) {
                        RecyclerView.NO_POSITION
                    } else {
                        c6.z0_2.F(firstView)
                    }
                    if (firstChildAdapterPosition == 0) {
                        return null
                    }
                    val lastView = manager.N0(manager.v() - 1, -1, true, false)
                    val lastChildAdapterPosition = if (lastView != null) {
                        c6.z0_2.F(lastView)
                    } else {
                        RecyclerView.NO_POSITION
                    }
                    if (lastChildAdapterPosition == manager.z() - 1) {
                        return null
                    }
                } else {
                    val firstView = manager.N0(0, manager.v(), true, false)
                    val firstChildAdapterPosition = if (firstView != null) {
                        c6.z0_2.F(firstView)
                    } else {
                        RecyclerView.NO_POSITION
                    }
                    if (firstChildAdapterPosition == 0) {
                        return null
                    }
                }
            }

            // Middle of the padded area when the RecyclerView clips to its padding,
            // otherwise middle of the whole extent.
            val center = run {
                val padding = layoutManager.b
                if (padding != null && padding.h) {
                    helper.m() + helper.n() / 2
                } else {
                    helper.h() / 2
                }
            }
            var centerView: View? = null
            var minDistance = Int.MAX_VALUE
            // The gravity argument picks the metric: START in LTR or END in RTL uses |g(view)|,
            // START in RTL or END in LTR uses |d(view) - h()|, and anything else, CENTER included,
            // uses the distance from the child center to center.
            val reachesWithPositiveValue = gravity == Gravity.START && isRtl == false ||
                    gravity == Gravity.END && isRtl
            val reachesWithNegativeValue = gravity == Gravity.START && isRtl ||
                    gravity == Gravity.END && isRtl == false
            val count = layoutManager.v()
            var position = 0
            while (position < count) {
                val view = layoutManager.u(position)
                val distance: Int
                distance = if (reachesWithPositiveValue) {
                    Math.abs(helper.g(view))
                } else if (reachesWithNegativeValue) {
                    Math.abs(helper.d(view) - helper.h())
                } else {
                    val childCenter = helper.g(view) +
                            helper.e(view) / 2
                    Math.abs(childCenter - center)
                }
                // Strict less-than keeps the lowest child index on ties.
                if (distance < minDistance) {
                    minDistance = distance
                    centerView = view
                }
                position++
            }
            return centerView
        }
        return null
    }

    /**
     * Finds the view to snap to for [gravity] and stores its adapter position in [snapPosition].
     */
    public fun findSnapView(layoutManager: c6.z0_2, where: Boolean): View? {
        val snapView: View? = when (gravity) {
            // CENTER follows the list orientation: horizontal when d() is true, vertical
            // otherwise.
            Gravity.CENTER -> if (layoutManager.d()) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager)!!, Gravity.CENTER, where)
            } else {
                findCenterView(layoutManager, getVerticalHelper(layoutManager)!!, Gravity.CENTER, where)
            }
            // Vertical gravities are passed on as START and END, so the metric in findCenterView
            // also depends on isRtl.
            Gravity.TOP -> findCenterView(layoutManager, getVerticalHelper(layoutManager)!!, Gravity.START, where)
            Gravity.BOTTOM -> findCenterView(layoutManager, getVerticalHelper(layoutManager)!!, Gravity.END, where)
            Gravity.START -> findCenterView(layoutManager, getHorizontalHelper(layoutManager)!!, Gravity.START, where)
            Gravity.END -> findCenterView(layoutManager, getHorizontalHelper(layoutManager)!!, Gravity.END, where)
            else -> null
        }
        var position = RecyclerView.NO_POSITION
        if (snapView != null) {
            // Requires an attached RecyclerView once a view is found; the !! throws
            // NullPointerException otherwise.
            recyclerView!!
            // The position comes from the holder's r through J, and it stays NO_POSITION if the
            // holder or r is null.
            val holder = RecyclerView.M(snapView)
            if (holder != null) {
                val owner = holder.r
                if (owner != null) {
                    position = owner.J(holder)
                }
            }
        }
        snapPosition = position
        return snapView
    }

    /**
     * Converts the fling velocity into a number of items to move, using the average item size
     * of the attached children.
     */
    public fun estimateSnapDistance(
        layoutManager: c6.z0_2,
        helper: c6.l0_2,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val outX: Int
        val outY: Int
        // The bounded Scroller runs only when a RecyclerView is attached, a start or end helper
        // has been cached and a limit is set; otherwise b.fling runs with the full Int range.
        if (recyclerView != null && (startHelper != null || endHelper != null)
        ) {
            var maxFlingSize = this.maxFlingSize
            if (maxFlingSize != -1 || maxFlingSizeFraction != -1f) {
                val scroller = Scroller(
                    recyclerView!!.context, DecelerateInterpolator()
                )
                if (maxFlingSizeFraction == -1f) {
                    if (maxFlingSize == -1) {
                        maxFlingSize = Int.MAX_VALUE
                    }
                } else {
                    // With height 2000 and fraction 0.5, the fling is bounded to ±1000 pixels.
                    maxFlingSize = if (startHelper != null) {
                        (recyclerView!!.height * maxFlingSizeFraction).toInt()
                    } else if (endHelper != null) {
                        (recyclerView!!.width * maxFlingSizeFraction).toInt()
                    } else {
                        Int.MAX_VALUE
                    }
                }
                scroller.fling(0, 0, velocityX, velocityY,
                    -maxFlingSize, maxFlingSize, -maxFlingSize, maxFlingSize)
                outX = scroller.finalX
                outY = scroller.finalY
            } else {
                b.fling(0, 0, velocityX, velocityY,
                    Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
                outX = b.finalX
                outY = b.finalY
            }
        } else {
            b.fling(
                0, 0, velocityX, velocityY,
                Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
            )
            outX = b.finalX
            outY = b.finalY
        }
        // Averages the item size over the attached children, spanning from the lowest to the
        // highest adapter position and skipping children with NO_POSITION.
        val itemCount = layoutManager.v()
        var deltaJumpsPerPageSingle = 1f
        if (itemCount != 0) {
            var start: View? = null
            var end: View? = null
            var startAdapterPosition = Int.MAX_VALUE
            var endAdapterPosition = Int.MIN_VALUE
            for (index in 0 until itemCount) {
                val child = layoutManager.u(index)
                val childAdapterPosition = c6.z0_2.F(child)
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    continue
                }
                if (childAdapterPosition < startAdapterPosition) {
                    startAdapterPosition = childAdapterPosition
                    start = child
                }
                if (childAdapterPosition > endAdapterPosition) {
                    endAdapterPosition = childAdapterPosition
                    end = child
                }
            }
            if (start != null && end != null) {
                val distance = Math.min(helper.g(start), helper.g(end))
                // Positions 4 to 7 covering 800 pixels give 800 / 4 = 200 per item. With no usable
                // children or a zero span it stays 1, so the raw fling pixels count as items.
                val deltaDistance =
                    Math.max(helper.d(start), helper.d(end)) - distance
                if (deltaDistance != 0) {
                    deltaJumpsPerPageSingle =
                        deltaDistance * 1f / (endAdapterPosition - startAdapterPosition + 1)
                }
            }
        }
        // A negative span makes the estimate 0.
        if (deltaJumpsPerPageSingle <= 0) {
            return 0
        }
        val velX = Math.abs(outX)
        val velY = Math.abs(outY)
        // The axis with the larger absolute fling wins, and ties go to Y; outX = 900 at 200 per
        // item gives Math.round(4.5f) = 5.
        val outVelocity = if (velX > velY) outX else outY
        return Math.round(outVelocity / deltaJumpsPerPageSingle)
    }

    /**
     * Caches the axis-0 helper in endHelper and rebuilds it when its b is a different layout
     * manager instance.
     */
    public fun getHorizontalHelper(layoutManager: c6.z0_2): c6.l0_2? {
        if (endHelper == null || endHelper!!.b !== layoutManager) {
            endHelper = c6.k0_2(layoutManager, 0)
        }
        return endHelper
    }

    /**
     * Same caching for the axis-1 helper, held in startHelper.
     */
    public fun getVerticalHelper(layoutManager: c6.z0_2): c6.l0_2? {
        if (startHelper == null || startHelper!!.b !== layoutManager) {
            startHelper = c6.k0_2(layoutManager, 1)
        }
        return startHelper
    }
}

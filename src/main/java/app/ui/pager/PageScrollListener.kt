/*
 * Reacts to RecyclerView scroll events in one of three ways chosen by kind, with owner cast to the
 * type that kind expects. Kind 1 reports the settled item index to a snap helper's callback once
 * scrolling turns idle. Kind 0 recomputes scrollbar visibility and thumb geometry on each scroll.
 * Kind 2 keeps a circle page indicator's page, offset and scroll state in step with the list.
 * onScrollStateChanged handles kinds 1 and 2 and onScrolled handles kinds 0 and 2, so kind 2 reads
 * in onScrolled the scroll state that onScrollStateChanged wrote.
 */
package app.ui.pager

import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import indicator.IndicatorHolder
import app.spay.GravitySnapHelper
import app.spay.IndexCallback
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator

class PageScrollListener(owner: Any?, kind: Int): ScrollListenerBase()
{
    /**
     * Cast to a different type per kind; pairing a kind with the wrong owner type throws
     * ClassCastException at the first scroll event.
     */
    val owner: Any?
    val kind: Int

    init {
        this.owner = owner
        this.kind = kind
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                val b = owner as GravitySnapHelper
                val o: IndexCallback? = b.callback
                var z = false
                // A report is made only on a change to idle, when a callback is set and a snap was
                // under way; snapping is read here before it is overwritten below, so it reflects
                // the previous state change.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && o != null) {
                    if (b.snapping) {
                        // The position the helper stored for the snap is preferred; only when it
                        // is NO_POSITION does the code fall back to the view nearest the center.
                        val h1 = b.snapPosition
                        if (h1 != RecyclerView.NO_POSITION) {
                            o!!.onIndex(h1)
                        } else {
                            val layoutManager = b.recyclerView!!.layoutManager
                            if (layoutManager != null) {
                                val view1 = b.findCenterView(layoutManager, false)
                                if (view1 != null) {
                                    val q1 = RecyclerView.getChildViewHolderInt(view1)
                                    val i: Int
                                    val r = if (q1 != null) q1.ownerRecyclerView else null
                                    // Both missing cases give -1, the value of NO_POSITION, so any
                                    // failed lookup skips the callback.
                                    i = if (q1 != null) if (r != null) r.getAdapterPositionInRecyclerView(q1) else RecyclerView.NO_POSITION else -1
                                    if (i != RecyclerView.NO_POSITION) {
                                        o!!.onIndex(i)
                                    }
                                }
                            }
                        }
                    }
                }
                // Snapping ends up true while dragging or settling and false once idle, so an idle
                // event that follows no movement reports nothing.
                if (newState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    z = true
                }
                b.snapping = z
            }
            2 -> {
                val c = (owner as IndicatorHolder).indicator as CirclePageIndicator?
                if (c != null) {
                    // Stored for onScrolled, which lets the indicator's snap page follow only
                    // while this state is 0, the idle value.
                    c!!.scrollState = newState
                }
            }
        }
    }
    override fun onScrolled(view: RecyclerView, i: Int, i1: Int) {
        when (kind) {
            0 -> {
                val b = owner as PermissionUtil
                val computeHorizontalScrollOffset = view.computeHorizontalScrollOffset()
                val computeVerticalScrollOffset = view.computeVerticalScrollOffset()
                val a = b.scrollbarMinRange
                val computeVerticalScrollRange = b.recyclerView.computeVerticalScrollRange()
                val r = b.recyclerViewHeight
                // A scrollbar is needed only when the content is longer than the view and the view
                // is at least scrollbarMinRange long; for example, height 1000, range 4000 and
                // minimum 500 give true.
                b.needVerticalScrollbar = computeVerticalScrollRange - r > 0 && r >= a
                val computeHorizontalScrollRange = b.recyclerView.computeHorizontalScrollRange()
                val q = b.recyclerViewWidth
                val z = computeHorizontalScrollRange - q > 0 && q >= a
                b.needHorizontalScrollbar = z
                if (b.needVerticalScrollbar || z) {
                    if (b.needVerticalScrollbar) {
                        val f = r.toFloat()
                        // Maps the middle of the viewport into view coordinates: height 1000,
                        // offset 1000 and range 4000 give (500 + 1000) × 1000 / 4000 = 375.
                        b.verticalThumbCenterY = ((f / 2.0f + computeVerticalScrollOffset.toFloat()) * f / computeVerticalScrollRange.toFloat()).toInt()
                        // Thumb length is the visible share of the view, 1000 × 1000 / 4000 = 250,
                        // truncated by integer division and never longer than the view.
                        b.verticalThumbHeight = Math.min(r, r * r / computeVerticalScrollRange)
                    }
                    if (b.needHorizontalScrollbar) {
                        val f = q.toFloat()
                        b.horizontalThumbCenterX = ((f / 2.0f + computeHorizontalScrollOffset.toFloat()) * f / computeHorizontalScrollRange.toFloat()).toInt()
                        b.horizontalThumbWidth = Math.min(q, q * q / computeHorizontalScrollRange)
                    }
                    val v1 = b.state
                    // Only states 0 and 1 are moved to 1; any other state is left as it is.
                    if (v1 == 0 || v1 == 1) {
                        b.setState(1)
                    }
                } else if (b.state != 0) {
                    b.setState(0)
                }
            }
            2 -> {
                val b = owner as IndicatorHolder
                val b1 = b.recyclerView as RecyclerView
                val d = b.layoutManager as LinearLayoutManager
                var view2: View? = null
                // An empty adapter leaves view2 null, so the indicator is not touched.
                if (d.itemCount != 0) {
                    val childCount = b1.getChildCount()
                    var i2 = Int.MAX_VALUE
                    var i3 = 0
                    var closest: View? = null
                    // Picks the first child whose far edge lies past the middle of the list.
                    while (true) {
                        if (i3 >= childCount) {
                            view2 = closest
                            break
                        }
                        // A null child ends the scan without taking closest, so nothing is updated
                        // for this event.
                        val view3 = d.getChildAt(i3) ?: break
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this branch handles
                        // vertical lists and uses half the list's measured height as the midpoint.
                        if (d.orientation != 0) {
                            val f = view3.getY()
                            // i2 holds the top of the last chosen child, so a later child is taken
                            // only if its bottom lies above that top.
                            if (f + view3.getMeasuredHeight().toFloat() < i2) {
                                val measuredHeight = b1.getMeasuredHeight()
                                var i5 = 0
                                val childCount1 = b1.getChildCount()
                                while (true) {
                                    if (i5 >= childCount1) {
                                        break
                                    }
                                    val childAt = b1.getChildAt(i5)
                                    if (childAt.getMeasuredHeight() != 0) {
                                        // As a side effect, itemHeight becomes the measured height
                                        // of the first child whose height is nonzero; the choice
                                        // of view does not depend on it.
                                        b.itemHeight = childAt.getMeasuredHeight()
                                        break
                                    }
                                    i5++
                                }
                                val i6 = measuredHeight / 2
                                var i7 = 0
                                val childCount2 = b1.getChildCount()
                                while (true) {
                                    if (i7 >= childCount2) {
                                        break
                                    }
                                    val childAt2 = b1.getChildAt(i7)
                                    if (childAt2.getMeasuredHeight() != 0) {
                                        b.itemHeight = childAt2.getMeasuredHeight()
                                        break
                                    }
                                    i7++
                                }
                                if (f + view3.getMeasuredHeight().toFloat() >= i6) {
                                    i2 = f.toInt()
                                    closest = view3
                                }
                            }
                        } else {
                            val f2 = view3.getX()
                            // Horizontal lists use the owner's halfWidth as the midpoint and apply
                            // the same rule to right edges and left edges.
                            if (f2 + view3.getMeasuredWidth().toFloat() < i2 && f2 + view3.getMeasuredWidth().toFloat() >= b.halfWidth()) {
                                i2 = f2.toInt()
                                closest = view3
                            }
                        }
                        i3++
                    }
                }
                if (view2 != null) {
                    val q1 = RecyclerView.getChildViewHolderInt(view2)
                    var i9 = if (q1 != null) {
                        val r1 = q1.ownerRecyclerView
                        if (r1 != null) r1.getAdapterPositionInRecyclerView(q1) else RecyclerView.NO_POSITION
                    } else {
                        RecyclerView.NO_POSITION
                    }
                    // f3 is how far the midpoint has moved into the chosen view, as a fraction of
                    // that view's size.
                    val f3 = if (d.orientation != 0) {
                        val measuredHeight2 = b1.getMeasuredHeight()
                        var i10 = 0
                        val childCount3 = b1.getChildCount()
                        while (true) {
                            if (i10 >= childCount3) {
                                break
                            }
                            val childAt3 = b1.getChildAt(i10)
                            if (childAt3.getMeasuredHeight() != 0) {
                                b.itemHeight = childAt3.getMeasuredHeight()
                                break
                            }
                            i10++
                        }
                        val f4 = (measuredHeight2 / 2).toFloat() - view2.y
                        var i11 = 0
                        val childCount4 = b1.getChildCount()
                        while (true) {
                            if (i11 >= childCount4) {
                                break
                            }
                            val childAt4 = b1.getChildAt(i11)
                            if (childAt4.getMeasuredHeight() != 0) {
                                b.itemHeight = childAt4.getMeasuredHeight()
                                break
                            }
                            i11++
                        }
                        f4 / view2.getMeasuredHeight().toFloat()
                    } else {
                        (b.halfWidth().toFloat() - view2.getX()) / view2.getMeasuredWidth().toFloat()
                    }
                    // Example: midpoint 500, view top 400 and height 200 give 0.5, so the page
                    // moves one past the view's adapter position; 0.4 keeps it on that position.
                    val d1 = f3.toDouble()
                    // A fraction outside 0 to 1 means the midpoint is not within the view, and the
                    // update is skipped.
                    if (d1 in 0.0..1.0 && i9 < d.itemCount) {
                        if (d1 >= 0.5) {
                            i9++
                        }
                        val c = b.indicator as CirclePageIndicator?
                        if (c != null) {
                            c.currentPage = i9
                            // The fraction goes to pageOffset unchanged, while currentPage holds
                            // the rounded page.
                            c.pageOffset = f3
                            c.invalidate()
                        }
                        val c1 = b.indicator as CirclePageIndicator?
                        if (c1 != null && (c1.snap || c1.scrollState == 0)) {
                            c1.currentPage = i9
                            c1.snapPage = i9
                            c1.invalidate()
                        }
                    }
                }
            }
        }
    }
}

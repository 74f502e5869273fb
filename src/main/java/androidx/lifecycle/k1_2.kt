package androidx.lifecycle

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * Runnable with two kinds picked by a. Kind 0 sends event d to registry c. Kind 1 drives a
 * swipe-dismiss settle loop on view c, and there b carries inProgress.
 */
class k1_2 private constructor(
    @JvmField val a: Int,
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField var b: Boolean = false,
) : Runnable {

    constructor(registry: h0_2, event: u_2) : this(
        0,
        registry,
        event
    )

    constructor(behavior: SwipeDismissBehavior<*>, view: View, inProgress: Boolean) : this(
        1,
        view,
        behavior,
        inProgress
    )

    override fun run() {
        when (a) {
            0 -> {
                // b makes kind 0 one-shot: running it again after a dispatch does nothing.
                if (!b) {
                    (c as h0_2).f(d as u_2)
                    b = true
                }
            }
            else -> {
                val view = c as View
                val behavior = d as SwipeDismissBehavior<*>

                // While the drag helper still has settling to do, post again on the next animation frame
                if (behavior.a?.continueSettling() == true) {
                    // The same instance is reposted, so b keeps its value across frames.
                    view.postOnAnimation(this)
                    return
                }

                // Now that the animation has ended, call the dismiss listener callback if set
                if (b) {
                    behavior.b?.onDismiss(view)
                }
            }
        }
    }
}

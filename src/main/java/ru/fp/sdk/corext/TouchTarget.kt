/*
 * Identifies a touch as the activity name plus an ordered chain of ResultFactory entries. The
 * chain starts with the given fragment's ancestors, outermost first. When a MotionEvent is given,
 * it continues with the views hit at the event's coordinates, each preceded by the tag of an
 * active fragment whose root is that view. The chain is frozen at construction, and its hash and
 * createResult values are computed once.
 */
package ru.fp.sdk.corext

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class TouchTarget(
    activity: Activity,
    fragment: Fragment? = null,
    event: MotionEvent? = null,
) : KeyProvider {

    val activityName: String = activity.localClassName

    val chain: List<ResultFactory>

    val hash: Int

    val keys: ArrayList<ResultFactory>

    init {
        val chain = LinkedList<ResultFactory>()
        var currentFragment = fragment
        // addFirst while climbing parentFragment puts the outermost ancestor first and the given
        // fragment last.
        while (currentFragment != null) {
            chain.addFirst(FragmentTag(currentFragment))
            currentFragment = currentFragment.parentFragment
        }
        event?.let {
            val activeFragments: Map<View, ResultFactory> = when (activity) {
                is FragmentActivity -> {
                    val fragments = activity.supportFragmentManager.c.f()
                    if (fragments.isNotEmpty()) {
                        val result = HashMap<View, ResultFactory>()
                        fragments.forEach {
                            // Only fragments that are visible, resumed and marked user-visible
                            // contribute, keyed by their root view.
                            if (it.isVisible && it.isResumed && it.userVisibleHint) {
                                it.view?.let { view ->
                                    result[view] = FragmentTag(it)
                                }
                            }
                        }
                        result
                    } else {
                        emptyMap()
                    }
                }
                else -> emptyMap()
            }

            val tags = ArrayList<ResultFactory>()
            activity.window?.decorView?.let { it as? ViewGroup }?.let { root ->
                val touched = LinkedList<TouchNode>()
                val nearest = LinkedList<TouchNode>()
                // nearest is used only when touched stays empty. The view of each chosen node is
                // then read and set to null, so the nodes stored in chain hold no View.
                root.detectTouchedViews(it.x, it.y, touched, nearest)
                (if (touched.isEmpty()) nearest else touched).forEach { tree ->
                    val uclicked = tree.view.also { tree.view = null }
                    // A node whose view is the root of an active fragment is preceded in the chain
                    // by that fragment's tag.
                    if (activeFragments.isNotEmpty()) {
                        uclicked?.let { activeFragments[it] }?.let { tags.add(it) }
                    }
                    tags.add(tree)
                }
            }
            chain.addAll(tags)
        }
        this.chain = chain.toList()
        // Computed once from the frozen chain; since equals requires equal chains, equal targets
        // share this hash.
        this.hash = this.chain.hashCode()
        this.keys = ArrayList<ResultFactory>(this.chain.map { it.createResult() })
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is TouchTarget -> false
            else -> (activityName == other.activityName) && (chain == other.chain)
        }
    }

    /**
     * Exposes only activityName, so targets in the same activity share a key even when their
     * chains differ.
     */
    override val key: String
        get() = activityName

    override fun hashCode(): Int {
        return hash
    }

}

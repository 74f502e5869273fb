/*
 * A Runnable that, for kind 26, increments the number held in a MutableState target so that
 * composables reading it redraw; every other kind does nothing.
 */
package androidx.lifecycle

import androidx.compose.runtime.MutableState

/** An R8-merged Runnable posted to a Handler; 26 refreshes the main screen: its counter grows by 1. */
class v0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            26 -> {
                val counter = target as MutableState<Any?>
                // The state must hold a Number or the cast throws; for example 4 becomes 5, stored
                // back as an Int.
                counter.value = (counter.value as Number).toInt() + 1
            }
        }
    }
}

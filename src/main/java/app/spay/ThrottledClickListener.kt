/*
 * Click listener for the logout screen that forwards one of two actions to its view model. It
 * drops clicks that come too soon after the last accepted one.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    val lastClickRef: Ref.LongRef,
    val host: LogoutFragment,
    val mode: Int
) : View.OnClickListener {

    // Clicks within 400 ms of the last accepted one are ignored.
    override fun onClick(v: View) {
        // Mode 0 sends SECONDARY; every other mode sends PRIMARY.
        when (mode) {
            0 -> {
                val now = SystemClock.elapsedRealtime()
                // If the last accepted click was at 1000 ms, a click at 1399 is dropped and one at
                // 1400 is accepted; listeners that share one LongRef throttle together.
                if (now - lastClickRef.element >= 400L) {
                    lastClickRef.element = SystemClock.elapsedRealtime()
                    val vm: LogoutViewModel = host.getViewModel() as LogoutViewModel
                    vm.handleAction(LogoutAction.SECONDARY)
                }
            }
            else -> {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickRef.element >= 400L) {
                    lastClickRef.element = SystemClock.elapsedRealtime()
                    val vm: LogoutViewModel = host.getViewModel() as LogoutViewModel
                    vm.handleAction(LogoutAction.PRIMARY)
                }
            }
        }
    }
}

/*
 * Ignores any click that comes less than 400 ms after the last accepted one, then sends a
 * primary-button click (kind 0) or a secondary-button click (any other kind) to the owner's
 * MerchantAuthFlow. The timestamp is kept in a Ref.LongRef, so listeners given the same ref
 * debounce each other.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val owner: MerchantAuthView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The check uses elapsedRealtime, which never goes backwards. For example, with
                // the last click at 1000 and now at 1350, the gap is 350 < 400 and the click is
                // dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime.element >= 400L) {
                    lastClickTime.element = SystemClock.elapsedRealtime()
                    (owner.flow() as MerchantAuthFlow).dispatch(ScreenState.PRIMARY_BUTTON_CLICK)
                }
            }

            else -> {
                if (SystemClock.elapsedRealtime() - lastClickTime.element >= 400L) {
                    lastClickTime.element = SystemClock.elapsedRealtime()
                    (owner.flow() as MerchantAuthFlow).dispatch(ScreenState.SECONDARY_BUTTON_CLICK)
                }
            }
        }
    }
}

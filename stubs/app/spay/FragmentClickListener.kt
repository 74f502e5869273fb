// Stand-in for the SPay SDK's debounced click listener of its error screens (absent from the first commit): a click at most every 400 ms (listeners sharing one Ref count together) takes the user back from the screen to the payment methods
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class FragmentClickListener(
    private val lastClick: Ref.LongRef,
    private val fragment: BaseFragment<*, *>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick.element < 400L) return
        lastClick.element = now
        fragment.onBackPressed()
    }
}

// Stand-in for the SPay SDK's payment screen whose texts TextViewBinder fills (absent from the first commit): its view binding, null outside the view's lifetime
package app.spay

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import spay.sdk.view.SPayTextView

abstract class SPayFragment : Fragment() {
    abstract val binding: ViewBinding?
}

/** The views of that screen that TextViewBinder writes to. */
interface SPayFragmentBinding : ViewBinding {
    val loadingText: TextView
    val paymentSecurity: SPayTextView
}

/** A loading message of that screen. */
class MessageState(@JvmField val message: TextSource)

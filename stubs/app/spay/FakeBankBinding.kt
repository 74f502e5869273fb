// Stand-in for the view binding that the build tools would generate for spay_layout_fake_bank (the screen keeps only its root)
package app.spay

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/**
 * A binding class generated by the view binding build feature has static inflate and bind methods
 * and no extra constructor argument. This stub has neither method and takes a kind that it never
 * reads.
 */
class FakeBankBinding(private val rootView: LinearLayoutCompat, private val kind: Int) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}

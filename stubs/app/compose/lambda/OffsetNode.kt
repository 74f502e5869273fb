// Stands in for Compose UI's private OnSizeChangedNode (androidx.compose.ui.layout): calls back when the measured size changes.
package app.compose.lambda

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

class OffsetNode : Modifier.Node(), LayoutAwareModifierNode {
    @JvmField
    var callback: Function1<Any?, Any?>? = null

    /** The last size reported, packed as IntSize packs it; both halves Int.MIN_VALUE before the first. */
    @JvmField
    var offset: Long = 0L

    override fun onRemeasured(size: IntSize) {
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
        if (packed != offset) {
            callback?.invoke(size)
            offset = packed
        }
    }
}

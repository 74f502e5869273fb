// Stands in for Compose UI's private OnGloballyPositionedNode (androidx.compose.ui.layout): calls back with the node's coordinates.
package app.compose.lambda

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class CallbackNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    @JvmField
    var callback: Function1<Any?, Any?>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback?.invoke(coordinates)
    }
}

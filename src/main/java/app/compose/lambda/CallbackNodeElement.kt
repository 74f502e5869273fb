package app.compose.lambda

import kotlin.Function1 as j

import androidx.compose.ui.node.ModifierNodeElement as x0

import androidx.compose.ui.Modifier.Node as p

internal class CallbackNodeElement(
    @JvmField val callback: j<Any?, Any?>
) : x0<p>() {
    /**
     * Equality uses callback identity. A new lambda instance each composition makes the elements
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun create(): p {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    /**
     * The existing node is reused, and only its callback is replaced.
     */
    override fun update(node: p) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = callback
    }
}

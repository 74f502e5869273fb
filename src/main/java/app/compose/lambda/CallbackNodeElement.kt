package app.compose.lambda

import nc.j

import t2.x0

import u1.p

internal class CallbackNodeElement(
    @JvmField val callback: j<Any?, Any?>
) : x0() {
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

    override fun k(): p {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    /**
     * The existing node is reused, and only its callback is replaced.
     */
    override fun l(node: p) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = callback
    }
}

/*
 * Modifier element that gives an OffsetNode its callback and resets its packed offset, both when
 * the node is created and on every update; equality follows the callback's identity.
 */
package app.compose.lambda

import kotlin.Function1

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.Modifier

internal class OffsetNodeElement(
    @JvmField val callback: Function1<Any?, Any?>
) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetNodeElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun create(): Modifier.Node {
        val node = OffsetNode()
        node.callback = callback
        val b = Int.MIN_VALUE.toLong()
        // Both 32-bit halves hold Int.MIN_VALUE: b is 0xFFFFFFFF80000000, so the result is
        // 0x8000000080000000.
        node.offset = (b shl 32) or (b and 0xFFFFFFFFL)
        return node
    }

    override fun update(node: Modifier.Node) {
        val offsetNode = node as OffsetNode
        offsetNode.callback = callback
        val b = Int.MIN_VALUE.toLong()
        offsetNode.offset = (b shl 32) or (b and 0xFFFFFFFFL)
    }
}

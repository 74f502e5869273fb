/*
 * Modifier element that carries one callback into a CallbackNode: create builds a node holding it,
 * update writes it into the existing node, and equals and hashCode follow the callback.
 */
package app.compose.lambda

import kotlin.Function1

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.Modifier

internal class CallbackNodeElement(
    @JvmField val callback: Function1<Any?, Any?>
) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Compared by identity, so two distinct but equal lambdas make unequal elements.
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun create(): Modifier.Node {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun update(node: Modifier.Node) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = callback
    }
}

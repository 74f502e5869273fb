/*
 * A modifier element that keeps a SuppressibleListener's callback set to key, both when the node
 * is built and when it is reused.
 */
package app.drag

import app.dispatch.k_2
import androidx.compose.ui.node.ModifierNodeElement
import t2.l_2

/**
 * A [ModifierNodeElement] that hands [key] to its [SuppressibleListener] on creation and on every update.
 */
class KeyedNodeElement(
    val key: k_2
) : ModifierNodeElement<SuppressibleListener>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is by key identity, which matches hashCode because identical keys hash alike.
        return other is KeyedNodeElement && key === other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun create(): SuppressibleListener {
        val node = SuppressibleListener()
        node.callback = key
        return node
    }

    override fun update(node: SuppressibleListener) {
        node.callback = key
        l_2.o(node)
    }
}

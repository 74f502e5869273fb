/*
 * Puts three kinds of source behind one MutableIterator, and kind records which constructor ran: 0
 * for an array, 1 for an ItemCollection's elements, 2 for an e_2 built from a g_2. Every method
 * branches on kind. Only kind 2 supports remove, and its hasNext reads the delegate's field c
 * rather than calling a method.
 */
package iterators

import items.ItemCollection
import items.ReadOnlyItem
import k1.e_2
import k1.k_2
import k1.m_2
import n1.g_2

class WrappedIterator : MutableIterator<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val delegate: Iterator<*>

    constructor(array: Array<out Any?>) {
        kind = 0
        delegate = array.iterator()
    }

    constructor(collection: ItemCollection) {
        kind = 1
        delegate = collection.elements.iterator()
    }

    constructor(context: g_2) {
        kind = 2
        // Each of the 8 path iterators keeps a reference back to this iterator
        delegate = e_2(context, Array<k_2>(8) { m_2(this) })
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> (delegate as Iterator<*>).hasNext()
            1 -> delegate.hasNext()
            else -> (delegate as e_2).c
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> (delegate as Iterator<*>).next()
            // A collection element that is not a ReadOnlyItem throws ClassCastException here.
            1 -> delegate.next() as ReadOnlyItem?
            else -> (delegate as e_2).next() as Map.Entry<*, *>?
        }
    }

    override fun remove() {
        when (kind) {
            // Array-backed iteration cannot remove elements, so kind 0 always throws.
            0 -> throw UnsupportedOperationException()
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> (delegate as e_2).remove()
        }
    }
}

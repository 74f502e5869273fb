/*
 * A single Comparator whose ordering is picked by kind, so each instance sorts one element type.
 * Both arguments are cast to that type, and passing any other type throws ClassCastException.
 * Kinds 0, 2 and 5 subtract sizes or bytes. Kinds 1, 3 and 4 use compareValues on one field, where
 * null sorts before any value. Kind 6 orders view nodes by depth, then by sequence. Kind 7
 * compares strings as written, and any other kind ignores case.
 */
package comparators

import entries.KeyedEntry
import weights.Item
import layout.ViewNode
import spans.Interval
import app.layout.SortKey

class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        return when (this.kind) {
            0 -> {
                val s0 = p0 as String
                val s1 = p1 as String
                // Longer strings come first: with p0 "abc" and p1 "a", 1 - 3 = -2 puts "abc"
                // ahead.
                s1.length - s0.length
            }
            1 -> {
                val a = p0 as KeyedEntry
                val b = p1 as KeyedEntry
                compareValues(a.key, b.key)
            }
            2 -> {
                val a = p0 as Interval
                val b = p1 as Interval
                (a.end - a.start) - (b.end - b.start)
            }
            3 -> {
                val a = p0 as Item
                val b = p1 as Item
                // The arguments are swapped, so higher weights sort first.
                compareValues(b.weight, a.weight)
            }
            4 -> {
                val a = p0 as SortKey
                val b = p1 as SortKey
                compareValues(a.value, b.value)
            }
            5 -> {
                val a = p0 as ByteArray
                val b = p1 as ByteArray
                // Length decides before content, so any shorter array sorts first.
                if (a.size != b.size) {
                    a.size - b.size
                } else {
                    var result = 0
                    for (idx in a.indices) {
                        val ai = a[idx]
                        val bi = b[idx]
                        if (ai != bi) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                            result = ai - bi
                            break
                        }
                    }
                    result
                }
            }
            6 -> {
                val a = p0 as ViewNode
                val b = p1 as ViewNode
                if (a.state.placement.depth == b.state.placement.depth) {
                    // Nodes at the same depth fall back to sequence() for a stable order.
                    compareValues(a.sequence(), b.sequence())
                } else {
                    a.state.placement.depth.compareTo(b.state.placement.depth)
                }
            }
            7 -> (p0 as String).compareTo(p1 as String)
            else -> (p0 as String).compareTo(p1 as String, ignoreCase = true)
        }
    }
}

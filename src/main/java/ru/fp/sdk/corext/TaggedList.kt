/*
 * TaggedList is a data class pairing a list with a flag. equals and hashCode are written by hand
 * over both fields, and toString returns a random UUID.
 */
package ru.fp.sdk.corext

import java.util.UUID

public data class TaggedList(
    public val flag: Boolean,
    public val items: List<*>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedList) return false
        if (items != other.items) return false
        if (flag != other.flag) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = items.hashCode()
        // With items hash h, the result is 31*h+1 when flag is true and 31*h when it is false.
        result = 31 * result + (if (flag) 1 else 0)
        return result
    }

    public override fun toString(): String = UUID.randomUUID().toString()
}

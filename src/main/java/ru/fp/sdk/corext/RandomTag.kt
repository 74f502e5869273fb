/*
 * Wraps a list as a tag whose equality and hash follow the list's contents.
 */
package ru.fp.sdk.corext

import java.util.UUID

class RandomTag : Identified {

    val items: List<*>

    constructor(items: List<*>) {
        this.items = items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RandomTag) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        // Returns a new random UUID on every call, independent of items and of equality.
        return UUID.randomUUID().toString()
    }

}

/*
 * Wraps an id together with the wall-clock time of construction. Equality and hash depend only on
 * the id, so equal ids compare equal whatever their creation times.
 */
package ru.fp.sdk.corext

import java.util.UUID

class TimestampedId(val id: String) : Timestamped {
    private val createdAt = System.currentTimeMillis()

    override fun getCreatedAt(): Long = createdAt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampedId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns a fresh random UUID on each call, unrelated to id.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}

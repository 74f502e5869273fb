/*
 * Holds a cache entry's kind, code, optional title and value, and level, plus the time in
 * milliseconds when it was created.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class CacheEntry(
    val kind: Int,
    val code: Int,
    val title: String?,
    val value: String?,
    val level: Int,
) : Timestamped {

    /**
     * Declared outside the constructor, so the generated equality ignores it.
     */
    private val createdAt: Long = System.currentTimeMillis()
    override fun getCreatedAt(): Long = createdAt

    /**
     * A null title or value adds 0; for example, kind 1, code 2, no strings and level 3 give
     * 983106.
     */
    override fun hashCode(): Int = (31 * ((31 * ((31 * (31 * kind + code)) + (title?.hashCode() ?: 0))) + (value?.hashCode() ?: 0)) + level)

    override fun toString(): String = UUID.randomUUID().toString()
}

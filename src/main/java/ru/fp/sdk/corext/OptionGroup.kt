/*
 * Holds three ResUpdate lists and compares groups by value: equals needs all three lists to match,
 * and hashCode mixes the same three lists.
 */
package ru.fp.sdk.corext

import app.spay.ut
import java.util.UUID

class OptionGroup(
    val entries: ArrayList<ResUpdate>,
    val labels: List<ResUpdate>,
    val pending: ArrayList<ResUpdate>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionGroup) return false
        return entries == other.entries && labels == other.labels && pending == other.pending
    }
    override fun hashCode(): Int = pending.hashCode() + ut.c(entries.hashCode() * 31, labels)
    /**
     * Gives a new random id on each call.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}

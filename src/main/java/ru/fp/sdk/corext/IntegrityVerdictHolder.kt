/*
 * Pairs an optional FilterSet verdict with a list of reasons, with equality and hash code taken
 * from both values.
 */
package ru.fp.sdk.corext

import java.util.UUID

class IntegrityVerdictHolder(val verdict: FilterSet?, val reasons: List<Any?>) {
    override fun hashCode(): Int {
        return 31 * (this.verdict?.hashCode() ?: 0) + reasons.hashCode()
    }

    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any !is IntegrityVerdictHolder) {
            return false
        }
        if (this.verdict != any.verdict) {
            return false
        }
        return this.reasons == any.reasons
    }

    override fun toString(): String {
        // This gives a fresh random UUID on each call, so equal holders still print differently.
        return UUID.randomUUID().toString()
    }
}

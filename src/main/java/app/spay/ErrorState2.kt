/*
 * Wraps one ErrorEntity as a SpannableUtils subtype whose equality and hash depend only on that
 * entity.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

class ErrorState2(
    val sPayApiError: ErrorEntity
) : SpannableUtils() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState2) return false

        if (sPayApiError != other.sPayApiError) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the entity's own hash unchanged, consistent with equals comparing nothing else.
        return sPayApiError.hashCode()
    }

    override fun toString(): String {
        return "Error(sPayApiError=$sPayApiError)"
    }
}

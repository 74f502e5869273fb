/*
 * Immutable bonus state: a Spasibo enabled flag plus an optional count that may be null.
 */
package app.spay

data class BonusesInfo(
    val isSpasiboEnabled: Boolean,
    val count: Int?
)

/*
 * Holds a BNPL total as a Long with an optional currency string.
 */
package app.spay

data class BnplSum(
    val sum: Long,
    val currency: String?
)

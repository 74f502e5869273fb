/*
 * Immutable value holding two display texts: a payment amount and its details line.
 */
package app.spay

data class BnplPaymentItem(
    val amount: DisplayText,
    val details: DisplayText
)

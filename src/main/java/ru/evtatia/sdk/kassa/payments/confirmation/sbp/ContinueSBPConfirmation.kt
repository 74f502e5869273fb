/*
 * ConfirmationAction carrying a confirmation URL and a payment id as strings.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

internal data class ContinueSBPConfirmation(
    val confirmationUrl: String,
    val paymentId: String
) : ConfirmationAction()

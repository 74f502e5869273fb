/*
 * ConfirmationDetails case pairing a payment id with a confirmation URL.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

internal data class GetConfirmationDetailsSuccess(
    val paymentId: String,
    val confirmationUrl: String
) : ConfirmationDetails()

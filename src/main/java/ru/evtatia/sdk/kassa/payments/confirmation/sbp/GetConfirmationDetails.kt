/*
 * ConfirmationDetails case carrying one string of confirmation data, compared by value.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

internal data class GetConfirmationDetails(val confirmationData: String) : ConfirmationDetails()

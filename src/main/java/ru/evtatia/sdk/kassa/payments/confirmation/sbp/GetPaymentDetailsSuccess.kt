/*
 * ConfirmationDetails case with URL, payment id, PaymentStatus and a nullable ShowSettingsHint;
 * its field order differs from GetConfirmationDetailsSuccess.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import ru.evtatia.sdk.kassa.payments.model.PaymentStatus
import ru.evtatia.sdk.kassa.payments.model.ShowSettingsHint

internal data class GetPaymentDetailsSuccess(
    val confirmationUrl: String,
    val paymentId: String,
    val status: PaymentStatus,
    val userPaymentProcess: ShowSettingsHint?
) : ConfirmationDetails()

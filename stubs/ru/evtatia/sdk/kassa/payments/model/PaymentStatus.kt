// Stand-in for the YooKassa SDK's payment status, which is not served.
package ru.evtatia.sdk.kassa.payments.model

/** Where a payment stands: waiting for the payer, being captured, finished or cancelled. */
enum class PaymentStatus {
    PENDING,
    WAITING_FOR_CAPTURE,
    SUCCEEDED,
    CANCELED
}

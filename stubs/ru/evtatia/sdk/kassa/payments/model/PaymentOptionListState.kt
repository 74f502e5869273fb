// Stand-in for the YooKassa SDK's payment-options failure (model.PaymentOptionListState), which is not served.
package ru.evtatia.sdk.kassa.payments.model

/** A failure of the payment-options server call, carrying the server's [error]. */
class PaymentOptionListState(val error: Any?) : Exception(error?.toString())

// Stand-in for the YooKassa SDK's user payment process of an SBP payment, which is not served.
package ru.evtatia.sdk.kassa.payments.model

/** The step of the payment that waits for the payer (the bank app to open), by name. */
data class ShowSettingsHint(val name: String)

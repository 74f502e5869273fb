// Stand-in for the YooKassa SDK's SBP bank-list screen actions (LoadingState, ErrorState), which are not served.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/** Tells the bank-list screen that the list is loading. */
object LoadingState

/** Tells the bank-list screen that the list could not be had. */
object ErrorState

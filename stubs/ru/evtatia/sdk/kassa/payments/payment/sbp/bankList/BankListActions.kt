// Stand-in for the YooKassa SDK's SBP bank-list screen actions (LoadingState, ErrorState, BankListRetry, BankListBack, BankListClose), which are not served.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/** Tells the bank-list screen that the list is loading. */
object LoadingState

/** Tells the bank-list screen that the list could not be had. */
object ErrorState

/** The user asks the bank list to load again. */
object BankListRetry

/** The user goes back from the bank list. */
object BankListBack

/** The user closes the bank list. */
object BankListClose

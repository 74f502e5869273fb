// Stand-in for the YooKassa SDK's SBP bank-list fetch outcomes (BankListStatus and its kinds), which are not served.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/** What fetching the SBP bank list ended in. */
interface BankListStatus

/** The server knows no banks for the payment. */
object BankListEmpty : BankListStatus

/** The server gave banks for the payment. */
object Logger2 : BankListStatus

/** The fetch failed with [error]. */
data class FetchFailure(val error: Throwable) : BankListStatus

/** The bank list loaded: [value] is what the source gave. */
data class LoadSuccess(val value: Any?)

/** Loading the bank list failed with [error]. */
data class LoadFailure(val error: Throwable)

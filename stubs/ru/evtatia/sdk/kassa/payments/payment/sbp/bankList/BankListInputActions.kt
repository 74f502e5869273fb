// Stand-in for the YooKassa SDK's SBP bank-list actions SearchQueryChanged and BankSelected, which are not served.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/** The user changed the bank search text. */
data class SearchQueryChanged(val query: String)

/** The user chose the bank [bankId]. */
data class BankSelected(val bankId: String)

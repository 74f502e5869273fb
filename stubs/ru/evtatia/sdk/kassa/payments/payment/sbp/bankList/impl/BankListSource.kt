// Stand-in for the YooKassa SDK's SBP bank-list data source (BankListSource), which is not served.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

/** Where the bank list for a payment comes from: the payment server, or its cache. */
interface BankListSource {
    /** Asks the server for the bank list of the payment [key]. */
    suspend fun fetch(key: String): Result<Any?>

    /** Gives the bank list of the payment [key] as it was last fetched. */
    suspend fun load(key: String): Result<Any?>
}

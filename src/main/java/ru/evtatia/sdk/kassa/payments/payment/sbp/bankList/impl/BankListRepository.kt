/*
 * Turns the Result values from a BankListSource into bank list statuses. Fetch results become
 * BankListEmpty, Logger2 or FetchFailure, and load results become LoadSuccess or LoadFailure. Both
 * methods pass the key straight to the source, and neither of them reads or writes the loading
 * flag.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.model.PaymentOptionListState
import ru.evtatia.sdk.kassa.payments.model.ResultCode
import ru.evtatia.sdk.kassa.payments.model.SignalCache
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEmpty
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListStatus
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.FetchFailure
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.LoadFailure
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.LoadSuccess
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.Logger2

internal class BankListRepository(
    @JvmField val source: BankListSource,
) {
    @JvmField
    var loading: Boolean = false

    suspend fun fetchBankList(key: String): BankListStatus {
        val result = source.fetch(key)
        val e = result.exceptionOrNull()
        return if (e == null) {
            // A successful fetch must yield a SignalCache, otherwise this cast throws.
            val resultCode = (result.getOrNull() as SignalCache).resultCode
            // Only ResultCode.EMPTY is singled out, and every other code gives Logger2.
            when (resultCode) {
                ResultCode.EMPTY -> BankListEmpty
                else -> Logger2
            }
        } else {
            if (e is PaymentOptionListState) e.error
            FetchFailure(e)
        }
    }

    suspend fun loadBankList(key: String): Any {
        val result = source.load(key)
        val e = result.exceptionOrNull()
        return if (e == null) {
            // getOrThrow cannot throw here because the failure case was ruled out above.
            LoadSuccess(result.getOrThrow())
        } else {
            LoadFailure(e)
        }
    }
}

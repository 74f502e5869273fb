// Stand-in for the YooKassa SDK's SberPay info loader (LoadSberPayInfoUseCase), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import kotlin.coroutines.Continuation

/**
 * Loads what SberPay needs to confirm a payment (its API key, merchant login, order) from the
 * payment server; that server is not rebuilt, so every load ends in LoadSberPayInfoFailed.
 */
internal class LoadSberPayInfoUseCase {
    /** The suspend load in its compiled form: the SberPayInfoResult, or COROUTINE_SUSPENDED. */
    fun load(firstValue: String, secondValue: String, continuation: Continuation<Any?>): Any? =
        LoadSberPayInfoFailed(IllegalStateException("SberPay info for $firstValue is not available"))
}

/*
 * Holds four strings as the successful case of SberPayInfoResult, compared by value.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

internal data class LoadSberPayInfoSuccess(
    val sberPayApikey: String,
    val merchantLogin: String,
    val orderId: String,
    val orderNumber: String
) : SberPayInfoResult()

/*
 * Wraps a Throwable as the failure case of SberPayInfoResult.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

internal data class LoadSberPayInfoFailed(val throwable: Throwable) : SberPayInfoResult()

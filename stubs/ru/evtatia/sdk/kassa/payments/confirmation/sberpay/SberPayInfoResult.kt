// Stand-in for the YooKassa SDK's SberPay info load result (its sealed root), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

/** A SberPay info load ends in LoadSberPayInfoSuccess or LoadSberPayInfoFailed. */
internal sealed class SberPayInfoResult

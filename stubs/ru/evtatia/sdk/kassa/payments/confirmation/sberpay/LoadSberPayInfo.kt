// Stand-in for the YooKassa SDK's SberPay screen action that asks for the SberPay info (LoadSberPayInfo), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

/** Asks the SberPay confirmation screen to load the SberPay info. */
internal object LoadSberPayInfo

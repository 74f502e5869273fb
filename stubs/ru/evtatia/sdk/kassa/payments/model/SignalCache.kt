// Stand-in for the YooKassa SDK's bank-list answer model (model.SignalCache), which is not served.
package ru.evtatia.sdk.kassa.payments.model

/** A server answer about the SBP banks of a payment, with its [resultCode]. */
class SignalCache(val resultCode: ResultCode)

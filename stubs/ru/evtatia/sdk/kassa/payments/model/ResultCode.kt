// Stand-in for the YooKassa SDK's ResultCode model, which is not served.
package ru.evtatia.sdk.kassa.payments.model

/** The code a server answer carries; EMPTY: nothing to show. */
enum class ResultCode {
    EMPTY,
}

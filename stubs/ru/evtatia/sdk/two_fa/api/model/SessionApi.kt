// Stand-in for the two-factor SDK's API session model (the root of SessionSmsApi), which is not served.
package ru.evtatia.sdk.two_fa.api.model

import org.threeten.bp.LocalDateTime

/** A session as the API returns it: its type, until when it holds and when the next may start. */
abstract class SessionApi {
    abstract val type: ApiSessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}

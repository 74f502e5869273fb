// Stand-in for the auth SDK's wrapper of a server date-time (ru.evtatia.sdk.auth.api.deserializer, not served).
package ru.evtatia.sdk.auth.api.deserializer

import org.threeten.bp.OffsetDateTime

/** A date-time with offset as the server sends it. */
data class WrappedOffsetDateTime(val value: OffsetDateTime)

package serialization2

import kotlinx.serialization.SerializationException as SignalCache

/**
 * missingFields holds the reported names. Message and cause pass straight to SignalCache.
 */
class MissingFieldException(
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?,
) : SignalCache(message, cause)

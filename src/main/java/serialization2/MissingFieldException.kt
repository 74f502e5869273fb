package serialization2

import kotlinx.serialization.SerializationException

/**
 * missingFields holds the reported names. Message and cause pass straight to SerializationException.
 */
class MissingFieldException(
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?,
) : SerializationException(message, cause)

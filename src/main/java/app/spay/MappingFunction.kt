/*
 * Provides function values: two DataStore corruption handlers that log the error and reset to
 * empty preferences, and mappers from DTOs and raw maps to model objects.
 */
package app.spay

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.data.dto.response.binding.toBindingCheckResult

// Replaces corrupted DataStore contents with empty preferences after logging the error.
val corruptionHandler: (CorruptionException) -> Preferences = {
    SdkLogger.log("DataStore corruptionHandler catch error $it", null, 3)
    emptyPreferences()
}

/**
 * Behaves the same as corruptionHandler, so either one can be used as a corruption handler.
 */
val exceptionCorruptionHandler: (CorruptionException) -> Preferences = { exception ->
    SdkLogger.log("DataStore corruptionHandler catch error $exception", null, 3)
    emptyPreferences()
}

/**
 * Relies on each DTO's toModel. The result is typed Any?, so callers must cast it.
 */
val dataDtoToModel: (DataDtoInterface<*>) -> Any? = { it.toModel() }

val mapToBindingCheckResult: (Map<String, Any?>) -> Any? = { it.toBindingCheckResult() }

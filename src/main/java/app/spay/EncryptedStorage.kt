/*
 * Declares an encrypted data store as a Context extension property, supplied by an AccessStore
 * delegate. The delegate is built from an SPay data store, an error-handler producer, the default
 * migrations and a shared IO scope.
 */
package app.spay

import android.content.Context
import app.actions.ValueHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import serialization.DataStoreHolder
import store.AccessStore
import store.Defaults

/**
 * SupervisorJob stops one failed child from cancelling the others, and the empty handler drops
 * uncaught exceptions.
 */
private val scope = CoroutineScope(
    Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
)

val Context.encryptedDataStore by AccessStore(
    DataStoreHolder(SPayDataStore(PaymentsCallbacks())),
    ValueHolder(SPayDataStoreErrorHandler.producer),
    Defaults.migrations,
    scope
)

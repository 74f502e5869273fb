/*
 * Checks whether a DataStore preference key holds a value, reaching the store through a lazily
 * created Application wrapper.
 */
package app.spay

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesChecker(val context: Context) : PreferenceSource {

    val dataStore = lazy { Application(context) }

    /**
     * Only the first snapshot is read; read errors count as absent, so false means the key is
     * missing or could not be read.
     */
    suspend fun <T> containsKey(key: Preferences.Key<T>): Boolean {
        val appContext = dataStore.value.context
        return appContext.dataStore.data
            .map { it[key] }
            .catch { emit(null) }
            .first() != null
    }
}

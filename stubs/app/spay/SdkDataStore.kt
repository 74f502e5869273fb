// Stand-in for the SPay SDK's preferences DataStore of a context (absent from the first commit; the preferencesDataStore delegate lives in datastore-preferences' Android artifact): one store for the process, in the app's files folder
package app.spay

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

private const val SDK_DATA_STORE = "spay_sdk"

private var sdkDataStore: DataStore<Preferences>? = null

val Context.dataStore: DataStore<Preferences>
    get() = synchronized(SDK_DATA_STORE) {
        sdkDataStore ?: PreferenceDataStoreFactory.create {
            File(applicationContext.filesDir, "datastore/$SDK_DATA_STORE.preferences_pb")
        }.also { sdkDataStore = it }
    }

/*
 * Writes a single boolean preference through the wrapped DataStore, under the same key the error
 * handler's type 0 branch uses.
 */
package app.preferences.persist

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/** Stores the auto-download-over-Wi-Fi setting and returns the given value. */
class AutoDownloadWifiSaver(private val preferences: NonSafeComplexPreferences) {

    suspend fun save(value: Boolean?): Boolean? {
        val keyBooleanKey = booleanPreferencesKey("AUTO_DOWNLOAD_OVER_WIFI_SETTINGS")
        val dataStore = preferences.dataStore
        dataStore.edit {
            // A null value deletes the key instead of storing false, so later reads find it
            // absent.
            if (value != null) it[keyBooleanKey] = value else it.remove(keyBooleanKey)
        }
        return value
    }
}

package app.preferences.persist

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/** Stores the auto-download setting for all shows and playlists and returns the given value. */
class AutoDownloadAllShowsSaver(private val preferences: NonSafeComplexPreferences) {

    suspend fun save(value: Boolean?): Boolean? {
        // This key name must match the one AutoDownloadSettingsSaver uses for its default case.
        val keyBooleanKey = booleanPreferencesKey("AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS")
        val dataStore = preferences.dataStore
        dataStore.edit {
            // A null removes the key, so later reads see it as absent.
            if (value != null) it[keyBooleanKey] = value else it.remove(keyBooleanKey)
        }
        return value
    }
}

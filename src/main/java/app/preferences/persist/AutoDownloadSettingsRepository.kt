/*
 * Reads and writes three boolean auto-download flags under fixed string keys in the preferences'
 * data store. saveSettings handles the three fields one after another, setting only the non-null
 * ones and logging each result. getSettingsFlow reads the same three keys as separate streams and
 * merges them into one DownloadSettings, filling in defaults for missing values. A key string that
 * differs between the two methods would make a saved flag invisible to readers.
 */
package app.preferences.persist

import app.feed.flow.DownloadSettings
import app.services.AppServices
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class AutoDownloadSettingsRepository(
    private val preferences: NonSafeComplexPreferences
) {
    // Each value is saved on its own; a failure is logged and the next value is still saved.
    suspend fun saveSettings(settings: DownloadSettings) {
        val overWifi = settings.overWifi
        runCatching {
            val key = androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_OVER_WIFI_SETTINGS")
            // The lambda sets the key only for a non-null field, so a null field leaves whatever
            // was stored before, or the read default, in place.
            d_2.I(preferences.dataStore) { prefs ->
                if (overWifi != null) prefs[key] = overWifi
            }
            // This debug line also runs when the value was null and nothing was set, logging
            // "savedItem: null".
            AppServices.logger().d(preferences.TAG, "savedItem: $overWifi")
            true
        }.onFailure {
            AppServices.logger().e(preferences.TAG, "saveItem: $overWifi", it)
        }

        val whenAddToQueue = settings.whenAddToQueue
        runCatching {
            val key = androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS")
            d_2.I(preferences.dataStore) { prefs ->
                if (whenAddToQueue != null) prefs[key] = whenAddToQueue
            }
            AppServices.logger().d(preferences.TAG, "savedItem: $whenAddToQueue")
            true
        }.onFailure {
            AppServices.logger().e(preferences.TAG, "saveItem: $whenAddToQueue", it)
        }

        val allShowsPlaylists = settings.allShowsPlaylists
        runCatching {
            val key = androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS")
            d_2.I(preferences.dataStore) { prefs ->
                if (allShowsPlaylists != null) prefs[key] = allShowsPlaylists
            }
            AppServices.logger().d(preferences.TAG, "savedItem: $allShowsPlaylists")
            true
        }.onFailure {
            AppServices.logger().e(preferences.TAG, "saveItem: $allShowsPlaylists", it)
        }
    }

    fun getSettingsFlow(): Flow<DownloadSettings> {
        // combine emits only after each of the three streams has produced a value, then emits a
        // new DownloadSettings whenever any of them changes.
        return combine(
            preferences.dataStore.data
                .map { it[androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_OVER_WIFI_SETTINGS")] }
                .catch { emit(null) },
            preferences.dataStore.data
                .map { it[androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS")] }
                .catch { emit(null) },
            preferences.dataStore.data
                .map { it[androidx.datastore.preferences.core.booleanPreferencesKey("AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS")] }
                .catch { emit(null) }
                .catch { }
        ) { overWifi, whenAddToQueue, allShowsPlaylists ->
            DownloadSettings(
                overWifi = overWifi ?: false,
                whenAddToQueue = whenAddToQueue ?: true,
                allShowsPlaylists = allShowsPlaylists ?: false
            )
        }
    }
}

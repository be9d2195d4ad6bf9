package app.preferences.persist

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.services.AppServices
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class AutoDownloadSettingsSaver(private val preferences: NonSafeComplexPreferences) {

    /**
     * Error handler for the auto-download setting flows: stores the default value for [type]
     * (0 = over Wi-Fi, 1 = when added to queue, otherwise all shows and playlists) and then
     * re-emits the stored values.
     */
    fun save(type: Int): suspend FlowCollector<Boolean>.(Throwable) -> Unit = {
        val value = type == 1
        val keyName = when (type) {
            // These key names must match the ones the single-setting savers write.
            // Only type 1
            // defaults to true; the other two settings default to false.
            0 -> "AUTO_DOWNLOAD_OVER_WIFI_SETTINGS"
            1 -> "AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS"
            else -> "AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS"
        }
        runCatching {
            // A failed write is only logged, so the stored values are still re-emitted, with the
            // default standing in for an absent key.
            val key = booleanPreferencesKey(keyName)
            preferences.dataStore.edit { it[key] = value }
            AppServices.logger().debug(preferences.TAG, "savedItem: $value")
            true
        }.onFailure {
            AppServices.logger().errorWithThrowable(preferences.TAG, "saveItem: $value", it)
        }
        emitAll(preferences.dataStore.data.map { it[booleanPreferencesKey(keyName)] ?: value })
    }
}

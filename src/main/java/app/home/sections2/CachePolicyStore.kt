package app.home.sections2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.preferences.store.LocalStoreHolder
import app.preferences.store.SavedItemStore
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/*
 * What CheckCachePolicyTask reads from the local store: the two Wi-Fi-only settings and the call
 * that clears the stored values.
 */

/** The store of saved values the holder holds. */
internal val LocalStoreHolder.store: SavedItemStore get() = localDS

/** Wi-Fi-only streaming, as stored under STREAMING_OVER_WIFI_SETTINGS; null while never set. */
internal fun NonSafeComplexPreferences.isWifiOnlyStreaming(preferences: Preferences): Boolean? =
    preferences[booleanPreferencesKey("STREAMING_OVER_WIFI_SETTINGS")]

/** Wi-Fi-only auto download (AutoDownloadSettingsRepository's key); null while never set. */
internal fun NonSafeComplexPreferences.isWifiOnlyDownload(preferences: Preferences): Boolean? =
    preferences[booleanPreferencesKey("AUTO_DOWNLOAD_OVER_WIFI_SETTINGS")]

/** Clears every value of the store (its preferences data store); true once the edit is written. */
internal suspend fun SavedItemStore.clearCache(): Boolean = preferences.clearBlocking()

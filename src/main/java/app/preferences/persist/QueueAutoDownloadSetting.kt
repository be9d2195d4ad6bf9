/*
 * Stores the queue auto-download flag as JSON text under the same key name the repository uses.
 */
package app.preferences.persist

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun NonSafeComplexPreferences.queueAutoDownloadSetting(enabled: Boolean?): Boolean? {
    val key = c_2.S("AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS")
    d_2.I(dataStore) { prefs ->
        if (enabled != null) prefs[key] = Json.encodeToString(enabled)
    }
    // The argument is returned unchanged, null included, whether or not anything was written.
    return enabled
}

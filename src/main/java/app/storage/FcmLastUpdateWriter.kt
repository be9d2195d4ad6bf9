/*
 * Stores a nullable timestamp as JSON text in the preferences store and returns that same value to
 * the caller.
 */
package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FcmLastUpdateWriter(
    private val preferences: NonSafeComplexPreferences,
    private val lastUpdateTime: Long?,
) {
    suspend operator fun invoke(): Long? {
        val key = com.bumptech.glide.c_2.S("FCM_LAST_UPDATE_TIME")
        // A null time is written as the text null rather than being skipped.
        com.bumptech.glide.d_2.I(preferences.dataStore) { preferences ->
            preferences[key] = Json.encodeToString(lastUpdateTime)
        }
        return lastUpdateTime
    }
}

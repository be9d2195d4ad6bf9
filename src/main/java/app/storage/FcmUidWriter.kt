/*
 * Stores a user-ID record as JSON text in the preferences store and returns the record it was
 * given.
 */
package app.storage

import auth.model.FCMToUserIDDTO
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FcmUidWriter(
    private val preferences: NonSafeComplexPreferences,
    private val uid: FCMToUserIDDTO
) {
    suspend operator fun invoke(): FCMToUserIDDTO {
        val key = com.bumptech.glide.c_2.S("FCM_TO_UID_KEY")
        com.bumptech.glide.d_2.I(preferences.dataStore) { preferences ->
            preferences[key] = Json.encodeToString(uid)
        }
        // Returns the input object itself, not a value read back from storage.
        return uid
    }
}

/*
 * Stores the constant JSON text true under the notification-permission key in the preferences
 * store and returns true; nothing passed in changes either value.
 */
package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NotificationPermissionWriter(private val preferences: NonSafeComplexPreferences) {
    suspend operator fun invoke(): Boolean {
        val key = com.bumptech.glide.c_2.S("NOTIFICATION_PERMISSION")
        com.bumptech.glide.d_2.I(preferences.dataStore) { preferences ->
            preferences[key] = Json.encodeToString(true)
        }
        return true
    }
}

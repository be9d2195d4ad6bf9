/*
 * Stores a user entity as JSON text under the user key in the preferences store and returns the
 * entity unchanged.
 */
package app.storage

import app.auth3.UserEntity
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UserWriter(
    private val preferences: NonSafeComplexPreferences,
    private val user: UserEntity,
) {
    suspend operator fun invoke(): UserEntity {
        val key = com.bumptech.glide.c_2.S("USER_KEY")
        // Any earlier value under this key is replaced by the new encoding.
        com.bumptech.glide.d_2.I(preferences.dataStore) { preferences ->
            preferences[key] = Json.encodeToString(user)
        }
        return user
    }
}

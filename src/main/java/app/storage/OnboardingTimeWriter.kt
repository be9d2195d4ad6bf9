/*
 * Stores a non-null timestamp as JSON text under the onboarding key and returns the same
 * timestamp.
 */
package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class OnboardingTimeWriter(
    private val preferences: NonSafeComplexPreferences,
    private val timestamp: Long,
) {
    suspend operator fun invoke(): Long {
        val key = com.bumptech.glide.c_2.S("ONBOARDING_KEY")
        // A Long encodes as bare digits, so 1500 is stored as the text 1500.
        com.bumptech.glide.d_2.I(preferences.dataStore) { preferences ->
            preferences[key] = Json.encodeToString(timestamp)
        }
        return timestamp
    }
}

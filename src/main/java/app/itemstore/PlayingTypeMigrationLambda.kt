/*
 * Serializes a queue item to JSON in the preferences DataStore and returns it unchanged.
 */
package app.itemstore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import player.queue.dto.PlayableMediaQueueDTO

// Stores the migrated item under the "LATEST" key and hands it back.
suspend fun migratePlayingType(
    preferences: NonSafeComplexPreferences,
    result: PlayableMediaQueueDTO,
): PlayableMediaQueueDTO {
    val key = stringPreferencesKey("LATEST")
    // The edit call suspends until the write commits, so the return below runs only after storage
    // succeeds; any earlier value under the key is overwritten.
    preferences.dataStore.edit { settings ->
        settings[key] = Json.encodeToString(result)
    }
    return result
}

package app.playlists

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Ids of the playlists opened last, newest first, kept in the playlist preferences
 * (SwitchingProvider3 binding 105).
 */
class PlaylistLocalSource(val preferences: NonSafeComplexPreferences) {

    fun observeVisitedIds(): Flow<List<String>> =
        preferences.dataStore.data.map { stored ->
            stored[VISITED_KEY]?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()
        }

    /** Moves the playlist to the front; the list keeps at most MAX_VISITED ids. */
    suspend fun saveVisited(playlistId: String) {
        val visited = observeVisitedIds().first().filterNot { it == playlistId }
        val updated = (listOf(playlistId) + visited).take(MAX_VISITED)
        preferences.dataStore.edit { it[VISITED_KEY] = updated.joinToString(SEPARATOR) }
    }

    companion object {
        val VISITED_KEY = stringPreferencesKey("visited_playlist_ids")
        const val SEPARATOR = ","
        const val MAX_VISITED = 20
    }
}

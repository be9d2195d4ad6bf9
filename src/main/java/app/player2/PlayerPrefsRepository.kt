package app.player2

import app.home.model2.Episode
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take

/**
 * Remembers the latest playing episode under the "LATEST" key (its id), so that it can be loaded
 * again at the next start. [findEpisode] looks an episode up by id (the episode repository).
 */
class PlayerPrefsRepository(
    val dataStore: NonSafeComplexPreferences,
    private val findEpisode: suspend (String) -> Episode?,
) {
    /** Emits the latest playing episode once; nothing when it is not stored or no longer found. */
    fun getLatestPlaying(): Flow<Episode> =
        dataStore.getItemOnce<String>(LATEST)
            .take(1)
            .mapNotNull { id -> id?.let { findEpisode(it) } }

    /** Stores [media] as the latest playing episode; emits once the write is done. */
    fun saveLatestPlaying(media: Episode): Flow<Unit> = dataStore.saveItem(media.id, LATEST)

    companion object {
        const val LATEST = "LATEST"
    }
}

package app.player2

import app.home.model2.Episode
import app.mapping.toAppModel
import app.mapping.toUiModel
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import player.queue.dto.PlayableMediaQueueDTO

/**
 * Remembers the latest playing episode under the "LATEST" key (as the queue stores media, with its kind: the first
 * commit's LatestSelectionReader writes a PlayableMediaQueueDTO there, PreferenceSettingsCollector 19/20 read it), so
 * that it can be loaded again at the next start.
 */
class PlayerPrefsRepository(
    val dataStore: NonSafeComplexPreferences,
) {
    /** Emits the latest playing episode once, as the kind it was; nothing when it is not stored. */
    fun getLatestPlaying(): Flow<Episode> =
        dataStore.getItemOnce<PlayableMediaQueueDTO>(LATEST)
            .take(1)
            .mapNotNull { it?.toAppModel() }

    /** Stores [media] as the latest playing episode; emits once the write is done. */
    fun saveLatestPlaying(media: Episode): Flow<Unit> = dataStore.saveItem(media.toUiModel(), LATEST)

    companion object {
        const val LATEST = "LATEST"
    }
}

package app.player2

import app.home.model2.Episode
import app.itemstore.IndexedFlowCollector
import app.mapping.toAppModel
import app.mapping.toUiModel
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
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
    /** Emits the latest playing episode once, as the kind it was: its JSON text, read as the first commit's DataStoreFlowLambda reads it. */
    @Suppress("UNCHECKED_CAST")
    fun getLatestPlaying(): Flow<Episode> =
        (IndexedFlowCollector(dataStore.dataStore.data, dataStore, 17) as Flow<PlayableMediaQueueDTO>)
            .take(1)
            .map { it.toAppModel() }

    /** Stores [media] as the latest playing episode (the first commit's LatestSelectionReader); emits once the write is done. */
    fun saveLatestPlaying(media: Episode): Flow<Unit> = flow { LatestSelectionReader(dataStore, media.toUiModel()).invoke(); emit(Unit) }

    companion object {
        const val LATEST = "LATEST"
    }
}

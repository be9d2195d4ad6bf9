package app.queue

import app.home.model2.Episode
import app.media.local.MediaLocalDataSource
import app.mapping.toUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The queue as the auto-reload path reads it: the queued episodes ([queue]) and each episode's
 * stored copy in the downloaded-media store ([localDataSource]).
 */
class EpisodesQueueRepository(
    private val queue: DefaultEpisodesQueueRep,
    private val media: MediaLocalDataSource,
) {
    /** Reads one episode's stored copy (the downloaded-media row), null while none is stored. */
    val localDataSource: EpisodesQueueRepository get() = this

    fun observeEpisode(id: String): Flow<Episode?> =
        media.observeEpisode(id, false).map { dto -> dto?.let { androidx.appcompat.widget.z_2.c0(it) } }

    /** The queued episodes, in queue order. */
    fun observeQueue(): Flow<List<Episode>> = queue.observeQueue()

    /** Adds [episodes] at the end of the queue, in list order. */
    suspend fun insertEpisodes(episodes: List<Episode>) = queue.insertEpisodes(episodes)

    /**
     * Replaces the queued copy of [episode] (same id) with it, keeping its place in the queue (its
     * time added); an episode that is not queued is not added. Emits the episode.
     */
    fun refreshEpisode(episode: Episode): Flow<Episode?> = flow {
        val store = queue.localDS
        val queued = store.observeItems().first().firstOrNull { it.id == episode.id }
        if (queued != null) {
            store.saveItem(queued.copy(playableMedia = episode.toUiModel()))
        }
        emit(episode)
    }
}

package app.queue

import app.home.model2.Episode
import app.media.local.MediaLocalDataSource
import kotlinx.coroutines.flow.Flow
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
}

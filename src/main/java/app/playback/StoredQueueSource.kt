package app.playback

import app.home.model2.Episode
import app.queue.DefaultEpisodesQueueRep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The stored queue (Room queue_episodes) as the re-arrange on transition reads it: [observeQueueItem] takes the
 * episode the player moved to out of the stored queue (it plays now, it is no longer up next) and emits it;
 * [observeQueue] is the stored queue in order.
 */
class StoredQueueSource(private val queue: DefaultEpisodesQueueRep) : MediaServiceInteractor.QueueSource {
    override fun observeQueue(): Flow<List<Episode>> = queue.observeQueue()

    override fun observeQueueItem(id: String): Flow<Episode?> = flow {
        val item = queue.observeQueue().first().firstOrNull { it.id == id }
        if (item != null) queue.localDS.removeItem(id).collect()
        emit(item)
    }
}

package app.queue

import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/** The play queue of the media screens: adds items to the stored queue on [dispatcher]. */
class QueueUseCase(val repository: DefaultEpisodesQueueRep, val dispatcher: CoroutineDispatcher) {
    suspend fun add(media: Episode) = repository.insertEpisodes(listOf(media))

    /** Whether the queue holds the item [id] now (one answer). */
    fun execute(id: String): Flow<Boolean> =
        repository.observeQueue().take(1)
            .map { queue -> (queue as? Iterable<*>)?.any { it is Episode && it.id == id } == true }
            .flowOn(dispatcher)
}

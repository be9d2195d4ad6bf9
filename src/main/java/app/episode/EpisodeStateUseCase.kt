package app.episode

import api.social.DefaultEpisodeRepo
import app.home.model2.Episode
import app.notes.NotesFlowUseCase
import app.notes.NotesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * An episode's queue state (SwitchingProvider3 bindings 35, 75): whether it is in the episode
 * queue, and adding it there. The queue is read on [defaultDispatcher]; [mainDispatcher] is where
 * the caller's state is updated.
 */
class EpisodeStateUseCase(
    val queueFlow: NotesFlowUseCase,
    val queueUseCase: NotesUseCase,
    val episodeRepository: DefaultEpisodeRepo,
    val mainDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /** True while the queue holds an item of this episode id. */
    fun isQueued(episodeId: String): Flow<Boolean> =
        queueFlow().map { queue -> (queue as? Iterable<*>)?.any { it is Episode && it.id == episodeId } == true }
            .flowOn(defaultDispatcher)

    suspend fun addToQueue(episode: Episode) = withContext(defaultDispatcher) { queueUseCase(listOf(episode)) }
}

package app.notes

import app.episodes.EpisodeSource
import app.notes.data.NotesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The episode queue as a flow, read on the given dispatcher (variant 0 in the screens' bindings; 1 as the
 * episode source beside the queue reload's SearchInteractor, PriraRaScheduledJob 1).
 */
class NotesFlowUseCase(val repository: NotesRepository, val dispatcher: CoroutineDispatcher, val variant: Int) : EpisodeSource {
    operator fun invoke(): Flow<Any?> = (repository.observeQueue() as Flow<Any?>).flowOn(dispatcher)
}

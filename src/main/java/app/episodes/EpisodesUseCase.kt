package app.episodes

import app.history.HistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The listened episodes of the history screen (SwitchingProvider3 binding 95, variant 0), on the given dispatcher. */
class EpisodesUseCase(val repository: HistoryRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    operator fun invoke(): Flow<Any?> = flow<Any?> { emit(repository.loadRemoteItems()) }.flowOn(dispatcher)
}

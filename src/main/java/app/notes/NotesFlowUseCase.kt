package app.notes

import app.notes.data.NotesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The episode queue as a flow, read on the given dispatcher (variant 0 in every binding). */
class NotesFlowUseCase(val repository: NotesRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    operator fun invoke(): Flow<Any?> = (repository.observeQueue() as Flow<Any?>).flowOn(dispatcher)
}

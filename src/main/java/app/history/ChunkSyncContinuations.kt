package app.history

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of AllHistoryViewModel's history flow (`flow { }`): fetches the next page of the listen history and
 * emits the whole cached list. The last argument is the lowered code's completion, unused.
 */
class ChunkSyncContinuation(
    private val repository: HistoryRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.syncChunk())
    }
}

/** The onEach action of AllHistoryViewModel's history flow: every emitted list goes to saveChunks. */
class SaveChunksContinuation(
    private val repository: HistoryRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(chunks: Any?) {
        repository.saveChunks(chunks as? List<*> ?: emptyList<Any?>())
    }
}

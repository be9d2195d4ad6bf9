package app.queue

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The queue's episodes as DefaultEpisodesQueueRep.observeQueue builds them: each list the source
 * emits (already mapped to episodes, in queue order) is passed on.
 */
class QueueFlow(private val source: Flow<*>, private val tag: Int) : Flow<List<Episode>> {
    override suspend fun collect(collector: FlowCollector<List<Episode>>) {
        source.collect { value ->
            @Suppress("UNCHECKED_CAST")
            collector.emit((value as? List<Episode>) ?: emptyList())
        }
    }
}

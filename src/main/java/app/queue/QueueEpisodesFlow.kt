package app.queue

import app.mapping.toAppModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.QueueItemDTO

/**
 * The queue as episodes: each list of queue items the upstream emits is sorted by time added
 * (oldest first, stable for equal times) and each item's media mapped back to an episode.
 */
class QueueEpisodesFlow(
    val upstream: Flow<*>,
    val repository: DefaultEpisodesQueueRep,
    val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val items = (value as? List<*>).orEmpty().filterIsInstance<QueueItemDTO>()
            collector.emit(items.sortedBy { it.timeAdded }.map { it.playableMedia.toAppModel() })
        }
    }
}

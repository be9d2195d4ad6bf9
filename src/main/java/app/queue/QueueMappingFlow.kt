package app.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps what the preferences store emits to queue items: kind 0 one LegacyQueueEpisodeDTO per
 * emission, any other kind a list of them (EpisodeMappingFlowCollector).
 */
class QueueMappingFlow(
    val upstream: Flow<*>,
    val repository: QueueRepository,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EpisodeMappingFlowCollector(collector, repository, kind))
    }
}

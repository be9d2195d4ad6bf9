package app.updates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The feed step of ContentActions' search for the feed kind: each stored state of [repository]'s
 * store (a map by id) is narrowed to the updates of [id]; other values pass on. [kind] names the step.
 */
class TransformFlow(
    private val upstream: Flow<*>,
    @JvmField val repository: FeedRepository,
    @JvmField val id: String,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Map<*, *>) it[id] else it) }
    }
}

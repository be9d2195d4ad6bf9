package app.continuation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged pass-through flows SearchInteractor wraps its sources in; the id only tells the merged
 * classes apart. Each emits its upstream's values unchanged.
 */
internal class TransformedFlow(private val upstream: Flow<*>, val id: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it) }
}

internal class FeedTransformFlow(private val upstream: Flow<*>, val id: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it) }
}

/** The track flow of one episode request, with the interactor and request it was built for. */
internal class ContentTransformFlow(
    private val upstream: Flow<*>,
    val owner: Any?,
    val params: Any?,
    val id: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it) }
}

package api.social

import app.device.EmptyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: the like answers of [upstream] as whether the bookmark was saved (as BookmarksRepository.bookmark). */
class BookmarkFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(if (kind == 1 && value is EmptyResponse) value.isSuccessful else value)
        }
    }
}

package app.actions

import app.dalbevik.follow.LoadFirstPageContinuation
import app.dalbevik.follow.PrinoLinDataSource
import kotlinx.coroutines.flow.FlowCollector

/** The body of FlowProvider kind 11's flow (`flow { }`): the first page of the followed article series, emitted once. */
class TimelineFirstPage(
    private val dataSource: PrinoLinDataSource,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadFirstPageContinuation(dataSource)())
    }
}

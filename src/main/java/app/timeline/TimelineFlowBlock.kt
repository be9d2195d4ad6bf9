package app.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a one-shot timeline refresh (app.main.SwitchingCollector mode 4: `flow(TimelineFlowBlock(repo, null))`):
 * emits the timeline fetched again from the server ([TimelineRepository.observeTimeline] with refresh), merged with
 * what is cached. [completion] is the lowered call site's continuation, unused.
 */
class TimelineFlowBlock(
    private val repo: TimelineRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repo.observeTimeline(true))
    }
}

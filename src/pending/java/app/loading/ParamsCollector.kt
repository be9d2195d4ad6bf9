/*
 * Suspend callable that builds a queue-upload continuation from the interactor's episode flow
 * source and the given params, then collects it on that source's dispatcher.
 */
package app.loading

import app.autoreload.EpisodeFlowSource
import app.autoreload.QueueUploadContinuation
import app.common.flow.FlowSource
import app.common.flow.collectOn
import app.continuation.SearchInteractor

internal class ParamsCollector(
    private val source: SearchInteractor,
    private val params: List<String?>
) : suspend (Unit) -> Any? {
    override suspend fun invoke(unit: Unit): Any? {
        // The cast throws ClassCastException unless the target is an EpisodeFlowSource.
        val flowSource = source.target as EpisodeFlowSource
        val continuation = QueueUploadContinuation(flowSource, params)

        return FlowSource(continuation)
            .collectOn(flowSource.dispatcher)
    }
}

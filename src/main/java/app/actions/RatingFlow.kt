package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged flow step over [upstream] (a flow, e.g. from `flow { }`); [kind] names the step. Each
 * value is passed on, a [Result] unwrapped (a failure is thrown, so the flow fails as the call did).
 */
class RatingFlow(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 17 (FlowProvider kind 11, the followed article series): each page of series responses as LitePrinoLin (MappingCollector 19).
        val downstream = if (kind == 17) app.podcast.flow.MappingCollector(collector, 19) else collector
        upstream.collect { downstream.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}

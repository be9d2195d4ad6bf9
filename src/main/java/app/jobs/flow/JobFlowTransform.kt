package app.jobs.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of a startup job's flow (SyncJob, ContentJob), tagged by kind and holding the job (or the
 * data source) it belongs to. The callers do not show what each kind computes, so the values pass
 * on unchanged; the step keeps the job's flow shape (upstream, owner, kind) for the kinds to be
 * filled in.
 */
class JobFlowTransform(
    private val upstream: Flow<*>,
    val owner: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}

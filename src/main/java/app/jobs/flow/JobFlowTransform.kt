package app.jobs.flow

import app.auth5.SyncJob
import app.home.bundle.SwitchingFlow
import app.player2.PlayerStore
import app.player3.Active
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * A step of a startup job's flow (SyncJob, ContentJob), tagged by kind and holding the job (or the
 * data source) it belongs to. Kind 10 of the playing-time job (SyncJob kind 2) follows the player's
 * playing time while an episode is active (from each distinct state on) and hands each position to
 * the job's progress step (SwitchingFlow 10: the history repository logs it locally). The callers do
 * not show what the other kinds compute, so their values pass on unchanged.
 */
class JobFlowTransform(
    private val upstream: Flow<*>,
    val owner: Any?,
    val kind: Int,
) : Flow<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (owner is SyncJob && kind == 10) {
            val positions = upstream.transformLatest { state ->
                if (state is Active) emitAll((owner.handler as PlayerStore).getPlayingTimeFlow())
            }
            SwitchingFlow(positions, owner, kind).collect(collector)
        } else {
            upstream.collect { collector.emit(it) }
        }
    }
}

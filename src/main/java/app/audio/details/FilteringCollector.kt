package app.audio.details

import app.episode.EpisodeDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The episode-details screen's collector of app.main.SwitchingFlowCollector kinds 16 ([kind] 0, over the
 * dispatching flow) and 17 ([kind] 1, over the transform flow): each value is passed on to [downstream].
 * No present caller builds those two kinds.
 */
class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: EpisodeDetailsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/*
 * Emits its single stored episode into the given collector, suspending during emit.
 */
package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeFlowCollector(
    val episode: Episode
) {
    suspend operator fun invoke(collector: FlowCollector<Episode>) {
        collector.emit(episode)
    }
}

/*
 * Adapts a FlowCollector so that each emitted episode list is grouped by month with the
 * EpisodeGrouper before the result goes downstream. Each emit suspends until upstream's emit
 * returns, so nothing is buffered or reordered here.
 */
package app.downloads

import app.episode.EpisodeGrouper
import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** Groups every emitted episode list before passing it on to [upstream]. */
class HistoryMapEmitter(
    private val upstream: FlowCollector<Any?>,
    private val grouper: EpisodeGrouper,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The when has only an else branch, so caseIndex does not change the behaviour.
        when (caseIndex) {
            else -> {
                // This is an unchecked cast: a value that is not a list throws ClassCastException
                // here, and a list of other element types fails only later, where an element is
                // used as an Episode.
                val episodes = value as List<Episode>
                val grouped = grouper.groupByMonth(episodes)
                upstream.emit(grouped)
            }
        }
    }
}

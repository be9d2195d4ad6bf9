/*
 * Sorts each emitted list ascending by timeAdded before passing it on. sortedBy is stable, so
 * [5000, -1000, 900] becomes [-1000, 900, 5000] and ties keep their input order.
 */
package app.queue

import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.QueueItemDTO

class EpisodesListMapper(
    private val downstream: FlowCollector<List<QueueItemDTO>>,
    private val this_: DefaultEpisodesQueueRep,
    private val kind: Int,
) : FlowCollector<List<QueueItemDTO>> {

    override suspend fun emit(value: List<QueueItemDTO>) {
        this.downstream.emit(value.sortedBy { it.timeAdded })
    }
}

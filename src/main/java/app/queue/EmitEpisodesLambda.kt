/*
 * Saves each item through QueueRepository.saveItem in list order, one call per item, and returns
 * the same list instance it was given. An empty list saves nothing.
 */
package app.queue

import player.queue.dto.QueueItemDTO

class EmitEpisodesLambda(
    private val episodes: ArrayList<QueueItemDTO>,
    private val this_: QueueRepository,
) : suspend () -> List<QueueItemDTO> {

    override suspend fun invoke(): List<QueueItemDTO> {
        episodes.iterator().apply {
            while (hasNext()) {
                val queueItemDTO = next()
                this_.saveItem(queueItemDTO)
            }
        }
        return episodes
    }
}

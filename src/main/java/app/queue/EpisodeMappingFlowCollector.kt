/*
 * Converts legacy queue episodes to QueueItemDTOs before passing them downstream. It copies
 * playableMedia and timeAdded and takes the id from playableMedia. The kind fixed at construction
 * decides the input shape: 0 expects one LegacyQueueEpisodeDTO per emission, while any other value
 * expects a list, which is mapped item by item and emitted as one list.
 */
package app.queue

import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.LegacyQueueEpisodeDTO
import player.queue.dto.QueueItemDTO

class EpisodeMappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val this_: QueueRepository,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, which ends the
                // collection.
                val legacyQueueEpisodeDTO = value as LegacyQueueEpisodeDTO
                val playableMedia = legacyQueueEpisodeDTO.playableMedia
                downstream.emit(
                    QueueItemDTO(
                        playableMedia,
                        legacyQueueEpisodeDTO.timeAdded,
                        playableMedia.id,
                    )
                )
            }

            else -> {
                // An empty list is emitted as an empty list, and the output keeps the input's
                // order and size.
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<LegacyQueueEpisodeDTO>).map { legacyQueueEpisodeDTO ->
                    val playableMedia = legacyQueueEpisodeDTO.playableMedia
                    QueueItemDTO(
                        playableMedia,
                        legacyQueueEpisodeDTO.timeAdded,
                        playableMedia.id,
                    )
                }
                downstream.emit(list)
            }
        }
    }
}

/*
 * Serializable queue entry with one media item, its add time, and its own queue id.
 */
package player.queue.dto

import kotlinx.serialization.Serializable

@Serializable
data class QueueItemDTO(
    val playableMedia: PlayableMediaQueueDTO,
    val timeAdded: Long,
    val id: String // queue item id
) {
    companion object
}

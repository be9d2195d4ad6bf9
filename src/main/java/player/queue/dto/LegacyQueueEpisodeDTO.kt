/*
 * Pairs one queued media item, stored under the key episode and written by
 * PlayableMediaQueueDTOSerializer, with a Long timeAdded.
 */
package player.queue.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.player.queue.data.model.LegacyQueueEpisodeDTO")
data class LegacyQueueEpisodeDTO(
    @SerialName("episode")
    @Serializable(with = PlayableMediaQueueDTOSerializer::class)
    val playableMedia: PlayableMediaQueueDTO,
    val timeAdded: Long
)

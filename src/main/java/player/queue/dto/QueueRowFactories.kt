package player.queue.dto

import app.home.model2.AdTimestamp
import app.home.model2.PremiumType
import model.AdditionalData
import app.home.model2.ContentType as MediaType

/**
 * The queue media as a queue_episodes row reads it: text columns may be NULL (read as "") and ad
 * timestamps come as a flat list of start, duration pairs.
 */
fun PlayableMediaQueueDTO(
    id: String?,
    name: String?,
    image: String?,
    description: String?,
    audioLink: String?,
    videoLink: String?,
    duration: Int,
    createdAt: String?,
    imageBigger: String?,
    chapters: List<QChapterDTO>,
    podcastName: String?,
    podcastId: String?,
    audioLinkWithMusicRemoved: String?,
    premiumType: PremiumType?,
    timeSpentInMinutes: Int?,
    audioAdTimestamps: List<Int>,
    videoAdTimestamps: List<Int>,
    playableLink: String?,
    mediaType: MediaType,
    mediaTypeAdditionalData: AdditionalData?,
): PlayableMediaQueueDTO = PlayableMediaQueueDTO(
    id.orEmpty(), name.orEmpty(), image.orEmpty(), description.orEmpty(), audioLink.orEmpty(),
    videoLink, duration, createdAt.orEmpty(), imageBigger, chapters, podcastName, podcastId,
    audioLinkWithMusicRemoved, premiumType, timeSpentInMinutes, adTimestampsOf(audioAdTimestamps),
    adTimestampsOf(videoAdTimestamps), playableLink, mediaType, mediaTypeAdditionalData,
)

/** A queue row's item; a NULL episode_id reads as "". */
fun QueueItemDTO(playableMedia: PlayableMediaQueueDTO, timeAdded: Long, id: String?): QueueItemDTO =
    QueueItemDTO(playableMedia, timeAdded, id.orEmpty())

private fun adTimestampsOf(values: List<Int>): List<AdTimestamp>? =
    if (values.isEmpty()) null
    else values.chunked(2).filter { it.size == 2 }.map { AdTimestamp(it[0].toLong(), it[1].toLong()) }

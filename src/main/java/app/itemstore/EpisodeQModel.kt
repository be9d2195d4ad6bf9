package app.itemstore

import app.home.model2.AdTimestamp
import app.home.model2.PremiumType
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import model.AdditionalData
import player.queue.dto.PlayableMediaQueueDTO
import player.queue.dto.QChapterDTO
import app.home.model2.ContentType as MediaType

/**
 * The queue item the playing-type migration stores (a PlayableMediaQueueDTO), in the argument order
 * Migration passes the legacy item's fields.
 */
fun EpisodeQModel(
    name: String,
    id: String,
    podcastId: String?,
    audioLink: String,
    videoLink: String?,
    createdAt: String,
    duration: Int,
    description: String,
    imageBigger: String?,
    chapters: List<QChapterDTO>,
    image: String,
    podcastName: String?,
    audioLinkWithMusicRemoved: String?,
    premiumType: PremiumType?,
    timeSpentInMinutes: Int?,
    audioAdTimestamps: List<AdTimestamp>?,
    videoAdTimestamps: List<AdTimestamp>?,
    playableLink: String?,
    mediaType: MediaType,
    mediaTypeAdditionalData: AdditionalData?,
): PlayableMediaQueueDTO = PlayableMediaQueueDTO(
    id = id,
    name = name,
    image = image,
    description = description,
    audioLink = audioLink,
    videoLink = videoLink,
    duration = duration,
    createdAt = createdAt,
    imageBigger = imageBigger,
    chapters = chapters,
    podcastName = podcastName,
    podcastId = podcastId,
    audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
    premiumType = premiumType,
    timeSpentInMinutes = timeSpentInMinutes,
    audioAdTimestamps = audioAdTimestamps,
    videoAdTimestamps = videoAdTimestamps,
    playableLink = playableLink,
    mediaType = mediaType,
    mediaTypeAdditionalData = mediaTypeAdditionalData,
)

/** Stores the migrated queue item under "LATEST", where the player reads it back. */
suspend fun NonSafeComplexPreferences.save(item: PlayableMediaQueueDTO): PlayableMediaQueueDTO = migratePlayingType(this, item)

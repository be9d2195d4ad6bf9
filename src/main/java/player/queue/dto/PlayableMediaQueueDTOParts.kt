/*
 * Builds PlayableMediaQueueDTO from values a decoder has read element by element, and exposes the
 * generated serializer's element serializers. The caller sets bit i of seen for each element index
 * i it decoded. create first rejects any missing required element, then fills defaults for the
 * optional ones that were not read.
 */
package player.queue.dto

import app.home.model2.AdTimestamp
import app.home.model2.PremiumType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import model.AdditionalData
import app.home.model2.ContentType as MediaType

/** The element serializers of the DTO's generated serializer, by element index. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
val PlayableMediaQueueDTO.Companion.childSerializers: Array<KSerializer<*>>
    get() = (PlayableMediaQueueDTO.serializer() as GeneratedSerializer<*>).childSerializers()

/**
 * Index and serial name of each element that must be present; each index is its bit in seen, so
 * mediaType is bit 18.
 */
private val requiredElements = listOf(
    0 to "id", 1 to "name", 2 to "image", 3 to "description", 4 to "audioLink",
    8 to "imageBigger", 9 to "chapters", 18 to "mediaType",
)

/**
 * The DTO from decoded elements: [seen] has bit i set for each element read. A required element
 * not read throws MissingFieldException; optional ones not read take their defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
fun PlayableMediaQueueDTO.Companion.create(
    seen: Int,
    id: String?,
    name: String?,
    image: String?,
    description: String?,
    audioLink: String?,
    videoLink: String?,
    duration: Int,
    createdAt: String?,
    imageBigger: String?,
    chapters: List<QChapterDTO>?,
    podcastName: String?,
    podcastId: String?,
    audioLinkWithMusicRemoved: String?,
    premiumType: PremiumType?,
    timeSpentInMinutes: Int?,
    audioAdTimestamps: List<AdTimestamp>?,
    videoAdTimestamps: List<AdTimestamp>?,
    playableLink: String?,
    mediaType: MediaType?,
    mediaTypeAdditionalData: AdditionalData?,
): PlayableMediaQueueDTO {
    // If seen lacks bits 2 and 9, missing is [image, chapters], and the exception lists both
    // names.
    val missing = requiredElements.filter { (index, _) -> seen and (1 shl index) == 0 }.map { it.second }
    if (missing.isNotEmpty()) {
        throw MissingFieldException(missing, "com.telberia.podcast.modules.player.queue.data.model.PlayableMediaQueueDTO")
    }
    // Only elements 5, 6 and 7 fall back by bit: videoLink to null, duration to 0, and createdAt
    // to "" (also when it was read as null). A required value that was read as null still throws
    // at its !!.
    return PlayableMediaQueueDTO(
        id!!, name!!, image!!, description!!, audioLink!!,
        if (seen and (1 shl 5) != 0) videoLink else null,
        if (seen and (1 shl 6) != 0) duration else 0,
        if (seen and (1 shl 7) != 0) createdAt.orEmpty() else "",
        imageBigger, chapters!!, podcastName, podcastId, audioLinkWithMusicRemoved, premiumType,
        timeSpentInMinutes, audioAdTimestamps, videoAdTimestamps, playableLink, mediaType!!,
        mediaTypeAdditionalData,
    )
}

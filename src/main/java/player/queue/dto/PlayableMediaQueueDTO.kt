/*
 * Serializable record of one media item held in the play queue, carrying display text and images,
 * an audio link with optional video, music-removed and playable links, chapters as QChapterDTO
 * entries, and separate ad timestamp lists for the audio and video streams.
 */
package player.queue.dto

import app.home.model2.AdTimestamp
import app.home.model2.PremiumType
import kotlinx.serialization.Serializable
import model.AdditionalData
import app.home.model2.ContentType as MediaType

@Serializable
data class PlayableMediaQueueDTO(
    val id: String,
    val name: String,
    val image: String,
    val description: String,
    val audioLink: String,
    val videoLink: String? = null,
    val duration: Int = 0,
    val createdAt : String = "",
    val imageBigger : String?,
    val chapters: List<QChapterDTO>,
    val podcastName: String? = null,
    val podcastId: String? = null,


    val audioLinkWithMusicRemoved: String? = null,

    val premiumType: PremiumType? = null,

    val timeSpentInMinutes: Int? = null,

    /**
     * ad timestamps for the audio stream
     */
    val audioAdTimestamps: List<AdTimestamp>? = null,
    /**
     * ad timestamps for the video stream
     */
    val videoAdTimestamps: List<AdTimestamp>? = null,

    val playableLink: String? = null,

    val mediaType: MediaType,
    val mediaTypeAdditionalData: AdditionalData? = null
    ) {
    /**
     * An empty companion object lets extension functions be declared on PlayableMediaQueueDTO and
     * called through the type name.
     */
    companion object
}

/*
 * Immutable episode model that groups display info, the default track, chapters, podcast link,
 * playback progress, premium type, ad timestamps and a media-specific AdditionalData payload.
 * previewTrack is a getter over musicFreeTrack, so the two never differ. Data-class equality
 * compares every field, chapters and payload included.
 */
package model

import app.home.model2.PremiumType
import app.home.model2.ContentType as MediaType

data class Episode(
    // Basic Info
    val name: String,
    val image: String,
    val description: String,
    val type: MediaType,

    // Content Details
    val defaultTrack: DownloadableTrackDTO,
    val videoLink: String?,
    val duration: Int,
    val createdAt: String,

    // Availability
    val isBookmarked: Boolean,
    // Metadata
    val imageBigger: String?,
    val views: Int,

    // Additional Features
    val chapters: List<ChapterDTO>,
    val podcastName: String?,
    val podcastId: String?,
    val finishedPlaying: Boolean,
    val timeSpentInMinutes: Int,

    // Preview
    val musicFreeTrack: DownloadableTrackDTO?,

    val premiumType: PremiumType?,

    val audioAdTimestamps: List<Int>?,

    val videoAdTimestamps: List<Int>?,

    val mediaTypeAdditionalData: AdditionalData?,
) {
    /**
     * Prints only the name, so logs leave out the track, chapter and ad fields.
     */
    override fun toString(): String = "Episode(name='$name)"

    /** The preview track: the music-free one, stored in the musicfree_* columns. */
    val previewTrack: DownloadableTrackDTO?
        get() = musicFreeTrack
}

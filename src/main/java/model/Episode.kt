package model

import app.home.model2.PremiumType

/**
 * Data-class equality still compares every field, including lists and tracks.
 */
data class Episode(
    // Basic Info
    val name: String,
    val image: String,
    val description: String,
    val type: MediaType,

    // Content Details
    val defaultTrack: DownloadableTrackDTO,
    val localPath: String?,
    val durationSeconds: Int,
    val createdAt: String,

    // Availability
    val isExclusive: Boolean,
    // Metadata
    val authorName: String?,
    val sortOrder: Int,

    // Additional Features
    val chapters: List<ChapterDTO>,
    val subtitle: String?,
    val summary: String?,
    val isPublished: Boolean,
    val seasonNumber: Int,

    // Preview
    val previewTrack: DownloadableTrackDTO?,

    val extras: PremiumType?,

    val tags: List<String>?,

    val categories: List<String>?,

    val additionalData: AdditionalData?,
) {
    /**
     * Prints only the name, so logging an episode omits description, tracks, chapters and other
     * large fields.
     */
    override fun toString(): String = "Episode(name='$name)"
}

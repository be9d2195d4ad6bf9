/*
 * Display state for one chapter row: start time text, playback flags, optional chapter and image
 * links, and a premium badge toggle.
 */
package app.podcast.ui2

public data class ChapterUIModel(
    val id: Int,
    val name: String,
    val startTime: String,
    val isPlaying: Boolean,
    val hasPlayed: Boolean,
    val chapterUrl: String?,
    val duration: Int,
    val imageUrl: String?,
    val showPremiumBadge: Boolean
) {
}

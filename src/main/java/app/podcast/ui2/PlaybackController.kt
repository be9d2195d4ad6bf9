package app.podcast.ui2

/**
 * How a transcript word stands to the transcript search (WordUI.matchesSearch): [isMatch] when it
 * matches the searched text, [isCurrent] when it is the match the search is on.
 */
data class PlaybackController(
    val isMatch: Boolean,
    val isCurrent: Boolean,
)

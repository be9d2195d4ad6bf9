package app.timeline2

/**
 * One feed offered for selection on the timeline: its [id] and whether the user picked it
 * ([isSelected]); FeedStateUpdate flips [isSelected] for the matching id.
 */
data class DesiredFeed(
    val id: String,
    val isSelected: Boolean = false,
)

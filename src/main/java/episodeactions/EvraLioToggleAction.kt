package episodeactions

/** The listen-later toggle of an episode row: [checked] is the toggle's new state. */
data class EvraLioToggleAction(val checked: Boolean) : EpisodeAction

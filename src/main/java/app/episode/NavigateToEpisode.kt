package app.episode

/** Opens the details page of the episode [episodeId]. */
data class NavigateToEpisode(val episodeId: String) : MediaAction()

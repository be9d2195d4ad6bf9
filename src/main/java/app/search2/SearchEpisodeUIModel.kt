package app.search2

/**
 * An episode row of the search results: the episode (id, title, artwork) and whether it is the active
 * item of the player ([isActive]) and plays now ([isPlaying]; only the active one can).
 */
data class SearchEpisodeUIModel(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val isPlaying: Boolean,
    val isActive: Boolean,
)

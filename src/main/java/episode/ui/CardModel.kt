package episode.ui

/** One commenter avatar of an episode row (the row shows up to five of them). */
data class CardModel(val imageUrl: String)

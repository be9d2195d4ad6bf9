package episode.ui

/** One label of an episode row (a category name); [highlighted] marks the one that matched a search. */
data class HighlightedText(val text: String, val highlighted: Boolean = false)

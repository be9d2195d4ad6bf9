package app.rowcallbacks

/** The click of a search result row: opens the row's episode. */
typealias RowCallbacks = (episode.ui.EpisodeUIModel) -> Unit

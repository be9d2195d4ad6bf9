package app.rows

/** A result row of the search episodes list: the episode row model it shows. */
typealias RowItem = episode.ui.EpisodeUIModel

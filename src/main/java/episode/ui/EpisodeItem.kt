package episode.ui

/** An episode row as the section state updaters name it (the row model fromDomain builds). */
typealias EpisodeItem = EpisodeUIModel

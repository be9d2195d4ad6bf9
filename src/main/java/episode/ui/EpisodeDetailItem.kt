package episode.ui

/** An audiobook row as the section state updaters name it (the row model fromDetail builds). */
typealias EpisodeDetailItem = EpisodeUIModel

package episode.ui

/** The detail screens' episode model, as the episode state updaters name it. */
typealias EpisodeDetailUIModel = app.podcast.ui2.EpisodeDetailUIModel

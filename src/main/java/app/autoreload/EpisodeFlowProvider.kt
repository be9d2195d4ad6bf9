package app.autoreload

/** The episode-flow provider SearchInteractor's variant 9 holds: the auto-reload repository provider. */
typealias EpisodeFlowProvider = EpisodeRepositoryProvider

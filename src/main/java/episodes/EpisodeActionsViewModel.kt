package episodes

/** The actions on the episode shown in the full player sheet: the episode page's view model (favourite, download, share, queue). */
typealias EpisodeActionsViewModel = app.episode.EpisodeViewModel

package app.episode

/** The id of the episode the details screen shows (the view model reads it as episodeId). */
val PlayableMediaDetailsUIState.episodeId: String get() = episodeID

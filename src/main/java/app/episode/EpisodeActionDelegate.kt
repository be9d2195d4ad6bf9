package app.episode

/** The episode details screen's base: media actions over its details state. */
typealias EpisodeActionDelegate = MediaActionViewModel<PlayableMediaDetailsUIState>

package app.player

import app.home.model2.Episode

/** One episode to resolve a track for (SearchInteractor.observeContent); autoPlay starts it once loaded. */
data class LoadSingleEpisodeTrackParams(val episode: Episode, val autoPlay: Boolean)

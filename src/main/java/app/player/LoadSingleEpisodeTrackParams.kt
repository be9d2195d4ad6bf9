package app.player

/** The one-episode track request SearchInteractor.observeContent takes (PlayEpisodeCoroutine builds it). */
typealias LoadSingleEpisodeTrackParams = app.player3.PlayProperEpisodeTrackParams

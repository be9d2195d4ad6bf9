package app.player3

/** AudioVideoSwitchHandler's name for the track request (episode, position, fallback flag). */
typealias PlayPropertyEpisodeTrackParams = PlayProperEpisodeTrackParams

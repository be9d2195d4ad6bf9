package app.player3

/** The playback state a PlayingEpisodeUpdate carries: the status Active reports for the current item. */
typealias PlayerPlaybackState = PlaybackStatus

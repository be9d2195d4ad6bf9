package app.playback

/**
 * The player screen's view of the playback service connection: [onPlayerAttached] once the
 * service's player is there, [onPlaybackRetry] when the user retries after a playback error.
 */
interface PlayerListener {
    fun onPlayerAttached(player: PlaybackServiceImpl)

    fun onPlaybackRetry()
}

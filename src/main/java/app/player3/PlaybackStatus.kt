package app.player3

/**
 * Playback status of the current episode, as shown to the UI and analytics. The first four follow
 * media3's Player.STATE_* values (see app.player2.PlayerStore.toPlaybackStatus); ERROR is set when
 * the player reports an error.
 */
enum class PlaybackStatus {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
    ERROR,
}

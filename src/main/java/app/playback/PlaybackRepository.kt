package app.playback

/**
 * The playback repository: the player's stored settings and playing logs with their remote sync
 * (PlayerPreferences, which the playing-log sync also reads as its playbackRepository).
 */
typealias PlaybackRepository = app.player2.PlayerPreferences

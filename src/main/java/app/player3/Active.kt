package app.player3

import app.home.model2.Episode

/**
 * Response holding the current episode and its playback status.
 */
data class Active(
    val currentItem: Episode,
    val playbackState: PlaybackStatus
) : PlayerState()

/*
 * Pairs the current episode with its playback status as a player state.
 */
package app.player3

import app.home.model2.Episode

data class Active(
    @JvmField val currentItem: Episode,
    @JvmField val playbackState: PlaybackStatus
) : PlayerState()

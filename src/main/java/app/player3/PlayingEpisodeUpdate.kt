/*
 * Records an episode together with its playing flag and playback state.
 */
package app.player3

import app.home.model2.Episode

data class PlayingEpisodeUpdate(
    @JvmField val playableMedia: Episode,
    @JvmField val isPlaying: Boolean,
    @JvmField val state: PlayerPlaybackState
) {
    /**
     * Returns a new instance with only the episode replaced, keeping isPlaying and state.
     */
    fun withPlayableMedia(playableMedia: Episode): PlayingEpisodeUpdate {
        return PlayingEpisodeUpdate(playableMedia = playableMedia, isPlaying = isPlaying, state = state)
    }

}

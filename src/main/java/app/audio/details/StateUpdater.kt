package app.audio.details

import app.episode.PlayableMediaDetailsUIState

/**
 * Reduces a playback change into the episode details state (variant 3): the screen's episode is
 * active when the playing media is this episode, and playing only then.
 */
class StateUpdater(private val variant: Int, private val isThisEpisode: Boolean, private val isPlaying: Boolean) :
    (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val details = state as PlayableMediaDetailsUIState
        return details.copy(isActive = isThisEpisode, isPlaying = isThisEpisode && isPlaying)
    }
}

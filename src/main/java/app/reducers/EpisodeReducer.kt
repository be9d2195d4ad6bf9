package app.reducers

import app.episode.PlayableMediaDetailsUIState
import app.home.model2.PodcastEpisode

/**
 * Reduces a loaded episode into the episode details state (variant 2: the episode the screen
 * shows; the view model's playEpisode reads it back from the state).
 */
class EpisodeReducer(private val episode: PodcastEpisode, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val details = state as PlayableMediaDetailsUIState
        return details.copy(episode = episode)
    }
}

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
        // The same episode emitted again (its download's status changed) keeps the save the page has made since.
        val shown = details.episode?.takeIf { it.id == episode.id } ?: return details.copy(episode = episode)
        return details.copy(episode = episode.copy(mediaContentData = episode.mediaContentData.copy(bookmarked = shown.mediaContentData.bookmarked)))
    }
}

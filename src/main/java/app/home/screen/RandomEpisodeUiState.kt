package app.home.screen

import app.home.model2.PodcastEpisode
import app.playback2.ActionReference

data class RandomEpisodeUIState (val action: ActionReference?, val episode: PodcastEpisode?) {
    /**
     * Keeps the episode and replaces only the action, the same as copy(action = action).
     */
    fun withAction(action: ActionReference?): RandomEpisodeUIState {
        return RandomEpisodeUIState(action, episode)
    }

    // The episode contributes only its media content to the hash.
    override fun hashCode(): Int {
        return (action?.hashCode() ?: 0) * 31 + (episode?.let { it.mediaContentData.hashCode() } ?: 0)
    }
}
